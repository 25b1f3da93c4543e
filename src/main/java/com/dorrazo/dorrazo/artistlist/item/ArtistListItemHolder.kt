/*
 * Wraps one inflated list-item binding and its view model as a RecyclerView holder; the Factory
 * inflates the layout without attaching it, and init links the binding to the view model.
 */
package com.dorrazo.dorrazo.artistlist.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ArtistListHeaderBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.ArtistModel

class ArtistListItemHolder(binding: ArtistListHeaderBinding, viewModel: ArtistListItemViewModel)
    : BindingViewHolder<ArtistModel, ArtistListItemViewModel, ArtistListHeaderBinding>(binding, viewModel) {
    init {
        binding.setViewModel(viewModel)
    }

    companion object Factory {
        /**
         * The group may be null; the layout is not attached, because RecyclerView adds holder
         * views itself.
         */
        fun create(inflater: LayoutInflater, group: ViewGroup?, viewModel: ArtistListItemViewModel): ArtistListItemHolder {
            val binding = ArtistListHeaderBinding.inflate(inflater, group, false)
            return ArtistListItemHolder(binding, viewModel)
        }
    }
}
