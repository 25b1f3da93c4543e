/*
 * Builds the footer module that shows a list of artists as a horizontal strip. The holder inflates
 * the footer layout, creates its ArtistListFooterViewModel and connects that view model's adapter
 * to the layout's artistList RecyclerView.
 */
package com.dorrazo.dorrazo.artistlist.footer

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleArtistListFooterBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ItemListModel

class ArtistListFooterHolder(private val parent: ViewGroup) :
        BindingComponent<ItemListModel<ArtistModel>, ArtistListFooterViewModel, ModuleArtistListFooterBinding>(
                ModuleArtistListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                ArtistListFooterViewModel(parent.context)) {

    init {
        val manager = LinearLayoutManager(parent.context)
        // Items run side by side rather than stacked.
        manager.orientation = LinearLayoutManager.HORIZONTAL

        // Nested scrolling is turned off so the strip does not pass scroll events to an enclosing
        // scrolling parent.
        binding.artistList.setNestedScrollingEnabled(false)
        binding.artistList.setHasFixedSize(false)
        binding.artistList.setLayoutManager(manager)
        // The adapter belongs to the view model, so bindModel can replace its items later.
        binding.artistList.adapter = viewModel.adapter
        binding.setViewModel(viewModel)

    }
}
