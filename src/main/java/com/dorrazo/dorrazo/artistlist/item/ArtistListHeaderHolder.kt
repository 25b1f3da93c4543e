/*
 * Builds the header module that shows artists as a horizontal strip. It inflates the header
 * layout, creates an ArtistListHeaderViewModel and attaches that view model's adapter to the
 * artistList RecyclerView through a horizontal LinearLayoutManager.
 */
package com.dorrazo.dorrazo.artistlist.item

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleArtistListHeaderBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ItemListModel

class ArtistListHeaderHolder(private val parent: ViewGroup) :
        BindingComponent<ItemListModel<ArtistModel>, ArtistListHeaderViewModel, ModuleArtistListHeaderBinding>(
                ModuleArtistListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                ArtistListHeaderViewModel(parent.context)) {

    init {
        val manager = LinearLayoutManager(parent.context)
        manager.orientation = LinearLayoutManager.HORIZONTAL

        binding.artistList.layoutManager = manager
        binding.artistList.adapter = viewModel.adapter
        // Nested scrolling is off, so the strip does not pass scroll events to an enclosing
        // scrolling parent.
        binding.artistList.setNestedScrollingEnabled(false)
        binding.setViewModel(viewModel)

    }
}
