/*
 * Pairs one inflated footer-album row binding with its TrackItemViewModel. init assigns the view
 * model into the binding so the layout's expressions read its observable fields. The Factory's
 * create inflates the row without attaching it to the parent, leaving attachment to the
 * RecyclerView.
 */
package com.dorrazo.dorrazo.tracklist.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemTrackListFooterAlbumBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.di.nowplaying.controls.TrackItemViewModel
import com.brirario.domain.model.TrackModel

class TrackItemViewHolder(binding: ItemTrackListFooterAlbumBinding, viewModel: TrackItemViewModel) : BindingViewHolder<TrackModel, TrackItemViewModel, ItemTrackListFooterAlbumBinding>(binding, viewModel) {

    init {
        binding.model = viewModel
    }

    companion object Factory {
        fun create(inflater: LayoutInflater, group: ViewGroup?, viewModel: TrackItemViewModel): TrackItemViewHolder {
            val binding: ItemTrackListFooterAlbumBinding = ItemTrackListFooterAlbumBinding.inflate(inflater, group, false)
            return TrackItemViewHolder(binding, viewModel)
        }
    }
}
