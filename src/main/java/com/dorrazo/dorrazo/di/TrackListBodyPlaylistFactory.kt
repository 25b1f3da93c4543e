/*
 * Stateless singleton function that wraps a parent ViewGroup in a TrackListViewHolder; registered
 * for TRACK_LIST_BODY_PLAYLIST.
 */
package com.dorrazo.dorrazo.di

import android.view.ViewGroup
import com.dorrazo.dorrazo.di.nowplaying.TrackListViewHolder

object TrackListBodyPlaylistFactory : (ViewGroup) -> TrackListViewHolder {
    override fun invoke(p1: ViewGroup): TrackListViewHolder {
        return TrackListViewHolder(p1)
    }
}
