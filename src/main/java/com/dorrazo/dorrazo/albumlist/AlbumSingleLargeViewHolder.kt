/*
 * Builds the large single-album row by inflating its layout detached from the parent and binding
 * it to a new AlbumHeaderViewModel.
 */
package com.dorrazo.dorrazo.albumlist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleAlbumSingleLargeBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.AlbumModel

class AlbumSingleLargeViewHolder(private val parent: ViewGroup) : BindingComponent<
        AlbumModel,
        AlbumHeaderViewModel,
        ModuleAlbumSingleLargeBodyBinding>(
        ModuleAlbumSingleLargeBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        AlbumHeaderViewModel(parent.context)){

    init {
        // Connects the layout to the view model, so later bindModel updates reach the views.
        binding.setViewModel(viewModel)
    }
}
