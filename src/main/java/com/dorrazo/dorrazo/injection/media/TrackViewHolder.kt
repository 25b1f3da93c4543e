/*
 * Holder for one playlist row: it attaches its TrackViewModel to the binding's collection
 * variable. The Factory inflates the row layout without attaching it to the parent, as
 * RecyclerView requires, and then builds the holder.
 */
package com.dorrazo.dorrazo.injection.media

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.PlaylistCollectionBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.PlaylistModel

class TrackViewHolder(binding: PlaylistCollectionBodyBinding,
                      viewModel: TrackViewModel) : BindingViewHolder<PlaylistModel, TrackViewModel, PlaylistCollectionBodyBinding>(binding, viewModel) {
    init {
        binding.setCollection(viewModel)
    }

    companion object Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup?, viewModel: TrackViewModel): TrackViewHolder {
            return TrackViewHolder(PlaylistCollectionBodyBinding.inflate(inflater, parent, false),
                    viewModel)
        }
    }
}
