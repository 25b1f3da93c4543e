/*
 * Inflates the karaoke collection module and attaches a KaraokeCollectionViewModel built from the
 * parent's context. Init arranges the view model's adapter in a three-column grid, turns nested
 * scrolling off and keeps a fixed size. It then exposes the view model to the layout so layout
 * expressions can reach it.
 */
package com.dorrazo.dorrazo.ui.module.karaoke.collection

import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleKaraokeCollectionListBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.KaraokeNamedCollectionModel

class KaraokeCollectionHolder(parent: ViewGroup) :
    BindingComponent<ItemListModel<KaraokeNamedCollectionModel>, KaraokeCollectionViewModel, ModuleKaraokeCollectionListBodyBinding>(
        ModuleKaraokeCollectionListBodyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
        KaraokeCollectionViewModel(parent.getContext())) {

    private val spanCount = 3

    init {
        val manager = GridLayoutManager(parent.getContext(), spanCount)
        binding.karaokeCollection.setNestedScrollingEnabled(false)
        binding.karaokeCollection.setHasFixedSize(true)
        binding.karaokeCollection.setLayoutManager(manager)
        binding.karaokeCollection.setAdapter(viewModel.adapter)
        binding.setViewModel(viewModel)
    }
}
