/*
 * View holder for track-list rows that uses the footer-playlist item binding. Factory.create
 * inflates the layout without attaching it and wraps it with the view model the caller supplies.
 * init binds that view model.
 */
package com.dorrazo.dorrazo.ui.tracklist.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemTrackListFooterPlaylistBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.di.nowplaying.controls.TrackItemViewModel
import com.brirario.domain.model.TrackModel

class TrackItemHolder constructor(binding: ItemTrackListFooterPlaylistBinding, viewModel: TrackItemViewModel) : BindingViewHolder<TrackModel, TrackItemViewModel, ItemTrackListFooterPlaylistBinding>(binding, viewModel) {

    init {
        binding.setViewModel(viewModel)
    }

    companion object Factory { fun create(inflater: LayoutInflater, group: ViewGroup?, viewModel: TrackItemViewModel): TrackItemHolder = TrackItemHolder(ItemTrackListFooterPlaylistBinding.inflate(inflater, group, false), viewModel) }
}
