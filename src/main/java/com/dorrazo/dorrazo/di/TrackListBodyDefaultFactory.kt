/*
 * Stateless singleton function that builds an ArtistTracksHolder for a parent ViewGroup;
 * registered for TRACK_LIST_BODY_DEFAULT.
 */
package com.dorrazo.dorrazo.di

import android.view.ViewGroup
import com.dorrazo.dorrazo.artist.tracks.ArtistTracksHolder

object TrackListBodyDefaultFactory : (ViewGroup) -> ArtistTracksHolder {
    override fun invoke(value: ViewGroup): ArtistTracksHolder {
        return ArtistTracksHolder(value)
    }
}
