/*
 * Creates a list item from the small single-playlist layout and sets a PlaylistHeaderViewModel as
 * the binding's view model, so the layout reads that model's fields.
 */
package com.dorrazo.dorrazo.injection.player

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModulePlaylistSingleSmallBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.PlaylistModel

class SmallPlaylistViewHolder(private val parent: ViewGroup) : BindingComponent<PlaylistModel, PlaylistHeaderViewModel, ModulePlaylistSingleSmallBinding>(ModulePlaylistSingleSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false), PlaylistHeaderViewModel(parent.context)) {

    init {
        binding.setViewModel(viewModel)
    }
}
