/*
 * Stateless singleton function that builds an AlbumTracksHolder for a parent ViewGroup; registered
 * for TRACK_LIST_BODY_ALBUM.
 */
package com.dorrazo.dorrazo.di

import android.view.ViewGroup
import com.dorrazo.dorrazo.album.tracks.AlbumTracksHolder

object TrackListBodyAlbumFactory : (ViewGroup) -> AlbumTracksHolder {
    override fun invoke(value: ViewGroup): AlbumTracksHolder {
        return AlbumTracksHolder(value)
    }
}
