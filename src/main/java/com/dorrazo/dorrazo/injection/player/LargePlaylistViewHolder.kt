/*
 * Creates a list item from the large single-playlist layout and sets a PlaylistHeaderViewModel as
 * the binding's view model, so the layout reads that model's fields.
 */
package com.dorrazo.dorrazo.injection.player

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModulePlaylistSingleLargeBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.PlaylistModel

class LargePlaylistViewHolder(private val parent: ViewGroup) : BindingComponent<PlaylistModel, PlaylistHeaderViewModel, ModulePlaylistSingleLargeBinding>(ModulePlaylistSingleLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false), PlaylistHeaderViewModel(parent.context)) {

    init {
        binding.setViewModel(viewModel)
    }
}
