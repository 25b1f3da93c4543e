/*
 * Makes one track row: the holder creates a TrackItemViewModel with the playlist and user ids,
 * sets it as the binding's model and gives the view model a reference back to this holder.
 */
package com.dorrazo.dorrazo.seeall.track

import android.content.Context
import com.dorrazo.dorrazo.databinding.ItemTrackListBodyBinding
import com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.TrackModel

class TrackItemHolder(context: Context, binding: ItemTrackListBodyBinding, playlistId: String, userId: String)
    : BindingViewHolder<TrackModel, TrackItemViewModel, ItemTrackListBodyBinding>(binding,
        TrackItemViewModel(context
                , playlistId = playlistId, userId = userId)) {

    init {
        binding.setModel(viewModel)
        viewModel.viewHolder = this
    }
}
