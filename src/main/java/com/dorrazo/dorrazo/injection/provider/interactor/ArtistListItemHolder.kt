/*
 * Item holder for the artist strip. It wraps an inflated ArtistListBodyBinding with its
 * ArtistListItemViewModel and links the two in init, so the layout reads from the view model from
 * the start.
 */
package com.dorrazo.dorrazo.injection.provider.interactor

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorrazo.dorrazo.databinding.ArtistListBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.ArtistModel

class ArtistListItemHolder(binding: ArtistListBodyBinding, viewModel: ArtistListItemViewModel) :
        BindingViewHolder<ArtistModel, ArtistListItemViewModel, ArtistListBodyBinding>(binding, viewModel) {
    init {
        binding.setViewModel(viewModel)
    }

    companion object {
        /**
         * Inflates with attachToParent false, since the RecyclerView attaches holder views itself.
         */
        fun create(inflater: LayoutInflater,
                   group: ViewGroup?,
                   viewModel: ArtistListItemViewModel):
                ArtistListItemHolder = ArtistListItemHolder(
                binding = ArtistListBodyBinding.inflate(inflater, group, false),
                viewModel = viewModel)
    }
}
