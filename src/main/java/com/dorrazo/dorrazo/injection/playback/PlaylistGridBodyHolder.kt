/*
 * Builds the grid module view by inflating the layout and creating the grid view model. It shows
 * the view model's adapter in a two-column grid that does not take part in nested scrolling.
 */
package com.dorrazo.dorrazo.injection.playback

import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModulePlaylistGridBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistModel

class PlaylistGridBodyHolder(private val parent: ViewGroup) :
    BindingComponent<ItemListModel<PlaylistModel>, PlaylistGridViewModel, ModulePlaylistGridBodyBinding>(
        ModulePlaylistGridBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        PlaylistGridViewModel(parent.context)
    ) {

    private val spanCount = 2


    init {
        val manager = GridLayoutManager(parent.context, spanCount)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = viewModel.adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.setViewModel(viewModel)
    }
}
