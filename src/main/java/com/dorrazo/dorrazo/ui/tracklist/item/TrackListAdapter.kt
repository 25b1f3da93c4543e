/*
 * Track-list adapter that builds each row holder through TrackItemHolder.Factory.
 */
package com.dorrazo.dorrazo.ui.tracklist.item

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.di.nowplaying.controls.BaseTrackListAdapter
import com.dorrazo.dorrazo.di.nowplaying.controls.TrackItemViewModel
import com.brirario.domain.model.TrackModel

class TrackListAdapter(private val context: Context, items: List<TrackModel>, private val compact: Boolean = false) : BaseTrackListAdapter(items) {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder
        = createHolder(parent, viewType)

    /**
     * viewType is not read, so every row gets the same holder type. Each holder gets its own
     * TrackItemViewModel carrying the adapter's context and compact flag.
     */
    override fun createHolder(parent: ViewGroup?, viewType: Int): TrackItemHolder {
        val factory = TrackItemHolder.Factory

        // Inflates with the adapter's context rather than the parent's.
        val inflater = LayoutInflater.from(context)

        return factory.create(inflater, parent, TrackItemViewModel(context, compact))
    }
}
