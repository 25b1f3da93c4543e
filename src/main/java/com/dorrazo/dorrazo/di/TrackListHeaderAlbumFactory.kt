/*
 * Stateless singleton function registered for TRACK_LIST_HEADER_ALBUM. It builds the same
 * TrackListFooterItemViewHolder type as TrackListFooterAlbumFactory does.
 */
package com.dorrazo.dorrazo.di

import android.view.ViewGroup
import com.dorrazo.dorrazo.tracklist.item.TrackListFooterItemViewHolder

object TrackListHeaderAlbumFactory : (ViewGroup) -> TrackListFooterItemViewHolder {
    override fun invoke(value: ViewGroup): TrackListFooterItemViewHolder {
        return TrackListFooterItemViewHolder(value)
    }
}
