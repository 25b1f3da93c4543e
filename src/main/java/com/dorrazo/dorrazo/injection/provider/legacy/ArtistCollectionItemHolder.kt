/*
 * Item holder for the legacy collection list. It pairs an inflated ArtistCollectionBodyBinding
 * with an ArtistCollectionItemViewModel and sets the view model on the binding as soon as the
 * holder is built.
 */
package com.dorrazo.dorrazo.injection.provider.legacy

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorrazo.dorrazo.databinding.ArtistCollectionBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.ArtistModel

class ArtistCollectionItemHolder(binding: ArtistCollectionBodyBinding, viewModel: ArtistCollectionItemViewModel) :
        BindingViewHolder<ArtistModel, ArtistCollectionItemViewModel, ArtistCollectionBodyBinding>(binding, viewModel) {
    init {
        binding.setViewModel(viewModel)
    }

    companion object {
        /**
         * Inflates the view detached from the group; the RecyclerView adds it when it lays out the
         * holder.
         */
        fun create(inflater: LayoutInflater,
                   group: ViewGroup?,
                   viewModel: ArtistCollectionItemViewModel):
                ArtistCollectionItemHolder = ArtistCollectionItemHolder(
                binding = ArtistCollectionBodyBinding.inflate(inflater, group, false),
                viewModel = viewModel)
    }
}
