/*
 * Holds one carousel item row, pairing the inflated item layout with its view model and binding
 * the two once at construction. The shared FACTORY inflates the layout without attaching it to the
 * parent, because RecyclerView attaches item views itself.
 */
package com.dorrazo.dorrazo.injection.download

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemPlaylistListBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.PlaylistModel

class PlaylistCarouselItemHolder(binding: ItemPlaylistListBodyBinding, viewModel: PlaylistCarouselItemViewModel)
    : BindingViewHolder<PlaylistModel, PlaylistCarouselItemViewModel, ItemPlaylistListBodyBinding>(binding, viewModel) {

    class CarouselItemHolderFactory {

        fun create(inflater: LayoutInflater,
                   group: ViewGroup?,
                   viewModel: PlaylistCarouselItemViewModel): PlaylistCarouselItemHolder {
            val itemBinding = ItemPlaylistListBodyBinding.inflate(inflater, group, false)
            return PlaylistCarouselItemHolder(itemBinding, viewModel)
        }
    }

    companion object {
        val FACTORY = CarouselItemHolderFactory()
    }

    init {
        binding.setViewModel(viewModel)
    }
}
