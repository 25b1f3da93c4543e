/*
 * Concrete track adapter that gives every new holder its own TrackItemViewModel built from the
 * adapter's context, so no two rows share one; the view type argument is ignored.
 */
package com.dorrazo.dorrazo.tracklist.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.di.nowplaying.controls.BaseTrackListAdapter
import com.dorrazo.dorrazo.di.nowplaying.controls.TrackItemViewModel
import com.brirario.domain.model.TrackModel

class TrackListAdapter(private val context : Context, items: List<TrackModel>) : BaseTrackListAdapter(items) {
    override fun onCreateViewHolder(group: ViewGroup?, i: Int): TrackItemViewHolder {
        return TrackItemViewHolder.create(LayoutInflater.from(context), group, TrackItemViewModel(context))
    }
}
