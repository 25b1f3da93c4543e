/*
 * Track row holder for the album screen: it inflates the row binding without attaching it to the
 * parent, pairs it with a fresh TrackItemViewModel, binds that model into the layout and gives the
 * model a back-reference to this holder.
 */
package com.dorrazo.dorrazo.leafscreens.album.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemTrackListAlbumBinding
import com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.TrackModel

class AlbumTrackViewHolder(private val context: Context, parent: ViewGroup) :
        BindingViewHolder<TrackModel, TrackItemViewModel, ItemTrackListAlbumBinding>(
                ItemTrackListAlbumBinding.inflate(LayoutInflater.from(context), parent, false),
                TrackItemViewModel(context)) {
    init {
        binding.setTrackItem(viewModel)
        viewModel.viewHolder = this
    }
}
