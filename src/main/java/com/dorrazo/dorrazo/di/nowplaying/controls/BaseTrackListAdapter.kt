package com.dorrazo.dorrazo.di.nowplaying.controls

import android.graphics.Color
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.domain.model.TrackModel

/**
 * The list passed in is copied into a new ArrayList, so later changes to the caller's list do not
 * reach the adapter.
 */
abstract class BaseTrackListAdapter(items: List<TrackModel>)
    : BaseAdapter<TrackModel, ItemViewModel<in TrackModel>, android.databinding.ViewDataBinding>(ArrayList(items)) {

    /**
     * Read on every bind, so a new colour reaches items as they are next bound.
     */
    var color = Color.BLACK

    /** The listed tracks, as the recommendations strip reads them. */
    val tracks: List<TrackModel>
        get() = items

    /** The colour under the name the recommendations strip reads it by, for its dashed line and title tint. */
    val selectedPosition: Int
        get() = color

    /** Tracks tapped in the list. */
    val trackClicks: rx.Observable<TrackModel>
        get() = itemClicks()

    // Each item takes the adapter's colour before it is bound
    override fun onBindViewHolder(holder: android.support.v7.widget.RecyclerView.ViewHolder?, position: Int) {
        items[position].color = color
        super.onBindViewHolder(holder, position)
    }
}
