/*
 * Inflates the artist header layout without attaching it to the parent, pairs it with a new
 * ArtistHeaderViewModel built from the parent's context, and hands that view model to the binding
 * as its model.
 */
package com.dorrazo.dorrazo.injection.provider.datasetcore

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ArtistSingleHeaderBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ArtistModel

class ArtistHeaderHolder(private val parent: ViewGroup) : BindingComponent<ArtistModel, ArtistHeaderViewModel, ArtistSingleHeaderBinding>(
        ArtistSingleHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        ArtistHeaderViewModel(parent.context)) {

    init {
        binding.setModel(viewModel)
    }
}
