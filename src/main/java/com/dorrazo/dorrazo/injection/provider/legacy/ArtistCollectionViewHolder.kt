/*
 * Builds the legacy artist collection module. It inflates the binding with a new
 * ArtistCollectionViewModel, sets up the vertical inner list on the view model's adapter and gives
 * it a SlideItemAnimator. The same animator instance goes to the view model, which sets the slide
 * direction when the selected tab changes, before the rows are swapped.
 */
package com.dorrazo.dorrazo.injection.provider.legacy

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorrazo.dorrazo.databinding.ModuleArtistCollectionListBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.dorrazo.dorrazo.base.SlideItemAnimator
import com.brirario.domain.model.ArtistNamedCollectionModel
import com.brirario.domain.model.ItemListModel

class ArtistCollectionViewHolder(parent: ViewGroup) :
        BindingComponent<ItemListModel<ArtistNamedCollectionModel>,
                ArtistCollectionViewModel,
                ModuleArtistCollectionListBodyBinding>(
        binding = ModuleArtistCollectionListBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        viewModel = ArtistCollectionViewModel(parent.context)) {

    init {

        val context = parent.context
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.artistCollection.setNestedScrollingEnabled(false)
        binding.artistCollection.setHasFixedSize(true)
        binding.artistCollection.setLayoutManager(layoutManager)
        binding.artistCollection.setAdapter(viewModel.adapter)
        // One instance serves both as the list's animator and as the view model's listener. With
        // two separate instances, the direction would be set on one the list never uses.
        val itemAnimator = SlideItemAnimator(parent.context)
        binding.artistCollection.setItemAnimator(itemAnimator)
        viewModel.setListener(itemAnimator)
        binding.setViewModel(viewModel)
    }
}
