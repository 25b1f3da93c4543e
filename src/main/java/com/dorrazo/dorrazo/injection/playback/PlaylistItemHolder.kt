/*
 * Holds one grid item row, pairing the inflated layout with its view model and binding them once
 * at construction. The shared FACTORY inflates without attaching to the parent, because
 * RecyclerView attaches item views itself.
 */
package com.dorrazo.dorrazo.injection.playback

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemPlaylistGridBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.PlaylistModel

class PlaylistItemHolder(binding: ItemPlaylistGridBodyBinding, viewModel: PlaylistItemViewModel)
    : BindingViewHolder<PlaylistModel, PlaylistItemViewModel, ItemPlaylistGridBodyBinding>(binding, viewModel) {

    class PlaylistItemHolderFactory {

        fun create(inflater: LayoutInflater,
                   group: ViewGroup?,
                   viewModel: PlaylistItemViewModel): PlaylistItemHolder {
            val itemBinding = ItemPlaylistGridBodyBinding.inflate(inflater, group, false)
            return PlaylistItemHolder(itemBinding, viewModel)
        }
    }

    companion object {
        val FACTORY = PlaylistItemHolderFactory()
    }

    init {
        binding.setViewModel(viewModel)
    }
}
