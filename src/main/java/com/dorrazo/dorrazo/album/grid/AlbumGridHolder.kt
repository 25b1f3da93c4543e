/*
 * Builds a two-column album grid module. It inflates the grid binding, creates an
 * AlbumGridViewModel, hands it the grid's RecyclerView, and attaches that view model's adapter
 * through a GridLayoutManager with nested scrolling turned off.
 */
package com.dorrazo.dorrazo.album.grid

import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleAlbumGridBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ItemListModel

class AlbumGridHolder(private val parentView: ViewGroup) : BindingComponent<ItemListModel<AlbumModel>, AlbumGridViewModel, ModuleAlbumGridBodyBinding>(
        ModuleAlbumGridBodyBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false),
        AlbumGridViewModel(parentView.getContext())) {
    private val spanCount: Int = 2

    init {

        viewModel.recyclerView = binding.albumGrid


        val context = parentView.getContext()
        val layoutManager = GridLayoutManager(context, spanCount)
        binding.albumGrid.setLayoutManager(layoutManager)
        binding.albumGrid.setAdapter(viewModel.adapter)
        binding.albumGrid.setNestedScrollingEnabled(false)
        // This gives the layout the view model, whose visibility2 and onMoreClick it can bind to.
        binding.setViewModel(viewModel)
    }


}
