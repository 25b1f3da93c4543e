/*
 * Stateless singleton function that builds an ArtistTracksCompactHolder from its parent ViewGroup;
 * registered for TRACK_LIST_BODY_ARTIST.
 */
package com.dorrazo.dorrazo.di

import android.view.ViewGroup
import com.dorrazo.dorrazo.artist.tracks.ArtistTracksCompactHolder

object TrackListBodyArtistFactory : (ViewGroup) -> ArtistTracksCompactHolder {
    override fun invoke(value: ViewGroup): ArtistTracksCompactHolder {
        return ArtistTracksCompactHolder(value)
    }
}
