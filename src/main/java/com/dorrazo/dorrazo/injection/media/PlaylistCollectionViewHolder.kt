/*
 * Builds the component that shows playlist collections as tabs over a vertical list. It inflates
 * the body binding and creates a PlaylistCollectionViewModel. In init it wires that view model's
 * adapter and a slide animator into the RecyclerView, then hands the view model to the binding.
 */
package com.dorrazo.dorrazo.injection.media

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.base.SlideItemAnimator
import com.dorrazo.dorrazo.databinding.ModulePlaylistCollectionListBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistsSectionModel

class PlaylistCollectionViewHolder(parent: ViewGroup) :
        BindingComponent<ItemListModel<PlaylistsSectionModel>, PlaylistCollectionViewModel, ModulePlaylistCollectionListBodyBinding>(
                ModulePlaylistCollectionListBodyBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false), PlaylistCollectionViewModel(parent.context)) {
    init {
        val context = parent.context
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        // Nested scrolling is turned off so the inner list does not scroll by itself inside the
        // screen that already scrolls.
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(viewModel.adapter)
        val listener = SlideItemAnimator(parent.context)
        binding.recyclerView.setItemAnimator(listener)
        // The same animator instance goes to the view model, which sets its direction on each tab
        // change before the items are swapped.
        viewModel.listener = listener
        binding.setViewModel(viewModel)
    }
}
