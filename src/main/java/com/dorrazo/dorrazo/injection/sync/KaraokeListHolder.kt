/*
 * Inflates the karaoke list module and wires its RecyclerView to the module's view model.
 * Construction creates a KaraokeListViewModel from the parent's context; init then lays out that
 * view model's adapter in a three-column grid and exposes the view model to the layout.
 */
package com.dorrazo.dorrazo.injection.sync

import android.support.v7.widget.GridLayoutManager
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleKaraokeListBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.SnapModel

class KaraokeListHolder(private val parent: ViewGroup) :
        BindingComponent<ItemListModel<SnapModel>, KaraokeListViewModel, ModuleKaraokeListBodyBinding>(
                ModuleKaraokeListBodyBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false),
                KaraokeListViewModel(parent.context)) {

    private val spanCount = 3

    init {
        val manager = GridLayoutManager(parent.context, spanCount)
        binding.karaokeList.setLayoutManager(manager)
        binding.karaokeList.setAdapter(viewModel.adapter)
        // Keeps the grid out of its scrolling parent's nested scrolling.
        binding.karaokeList.setNestedScrollingEnabled(false)
        binding.setViewModel(viewModel)
    }

}
