/*
 * Builds the view for a module that pages through named album collections. It inflates the list
 * body binding, pairs it with a new AlbumCollectionPresenter, and attaches the presenter's adapter
 * to a vertical RecyclerView with nested scrolling turned off.
 */
package com.dorrazo.dorrazo.album.collection

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.base.SlideItemAnimator
import com.dorrazo.dorrazo.databinding.ModuleAlbumCollectionListBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.AlbumNamedCollectionModel
import com.brirario.domain.model.ItemListModel

class AlbumCollectionListHolder(parent: ViewGroup) :
        BindingComponent<ItemListModel<AlbumNamedCollectionModel>,
                AlbumCollectionPresenter, ModuleAlbumCollectionListBodyBinding>(
        ModuleAlbumCollectionListBodyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false),
        AlbumCollectionPresenter(parent.context)) {
    init {

        val layoutManager = LinearLayoutManager(parent.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(viewModel.adapter)
        var itemAnimator = SlideItemAnimator(parent.context)
        binding.recyclerView.setItemAnimator(itemAnimator)
        // The list and the presenter share this one animator instance, so onPageSelected can set
        // the side that the next page's items slide in from.
        viewModel.scrollListener = itemAnimator
        binding.setAlbumModel(viewModel)
    }
}
