/*
 * View holder for one album row. It pairs an inflated item binding with its TrackItemViewModel and
 * sets that view model as the layout's variable.
 */
package com.dorrazo.dorrazo.tabs.songs.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemAlbumCollectionBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.AlbumModel

class TrackViewHolder(binding: ItemAlbumCollectionBodyBinding, viewModel: TrackItemViewModel) :
        BindingViewHolder<AlbumModel, TrackItemViewModel, ItemAlbumCollectionBodyBinding>(binding, viewModel) {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup?, viewModel: TrackItemViewModel): TrackViewHolder {
            // The layout is inflated without being attached to the parent, because RecyclerView
            // attaches the row itself.
            val binding = ItemAlbumCollectionBodyBinding.inflate(inflater, parent, false)
            return TrackViewHolder(binding, viewModel)
        }
    }

    init {
        // Without this assignment, the layout expressions would have no view model to read.
        binding.viewModel = viewModel
    }
}
