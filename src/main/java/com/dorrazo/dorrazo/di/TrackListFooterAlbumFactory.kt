/*
 * Stateless singleton function that builds a TrackListFooterItemViewHolder from its parent
 * ViewGroup; registered for TRACK_LIST_FOOTER_ALBUM in the component map.
 */
package com.dorrazo.dorrazo.di

import android.view.ViewGroup
import com.dorrazo.dorrazo.tracklist.item.TrackListFooterItemViewHolder

object TrackListFooterAlbumFactory : (ViewGroup) -> TrackListFooterItemViewHolder {
    override fun invoke(p1: ViewGroup): TrackListFooterItemViewHolder {
        return TrackListFooterItemViewHolder(p1)
    }
}
