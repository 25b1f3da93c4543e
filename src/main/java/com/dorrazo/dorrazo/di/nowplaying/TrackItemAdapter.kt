/*
 * Runs a track list that starts empty and builds every row through createTrackHolder. Each row
 * holder is a TrackItemViewHolder with its own new TrackItemViewModel, so no row state is shared
 * between rows.
 */
package com.dorrazo.dorrazo.di.nowplaying

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.domain.model.TrackModel

class TrackItemAdapter(private val context: Context) : BaseAdapter<TrackModel, ItemViewModel<TrackModel>, android.databinding.ViewDataBinding>(arrayListOf()) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createTrackHolder(viewGroup, viewType)
    }

    /**
     * Ignores viewItemType, so every row gets the same layout. The holder is cast to the generic
     * BindingViewHolder type that BaseAdapter expects.
     */
    internal fun createTrackHolder(viewGroup: ViewGroup, viewItemType: Int): BindingViewHolder<TrackModel, ItemViewModel<TrackModel>, *> {

        return TrackItemViewHolder.create(LayoutInflater.from(context), viewGroup,
                TrackItemViewModel(context)) as BindingViewHolder<TrackModel, ItemViewModel<TrackModel>, *>
    }
}
