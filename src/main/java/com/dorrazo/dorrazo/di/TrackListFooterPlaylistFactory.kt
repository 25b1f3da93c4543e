/*
 * Stateless singleton function that builds a TrackListFooterAdapter from its parent ViewGroup;
 * registered for TRACK_LIST_FOOTER_PLAYLIST.
 */
package com.dorrazo.dorrazo.di

import android.view.ViewGroup
import com.dorrazo.dorrazo.ui.tracklist.item.TrackListFooterAdapter

object TrackListFooterPlaylistFactory : (ViewGroup) -> TrackListFooterAdapter {
    override fun invoke(p1: ViewGroup): TrackListFooterAdapter {
        return TrackListFooterAdapter(p1)
    }
}
