/*
 * Inflates the karaoke artist header layout without attaching it to the parent, creates an
 * ArtistSingleHeaderViewModel from the parent's context and sets it as the binding's model.
 */
package com.dorrazo.dorrazo.injection.provider.datasetextra

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ArtistSingleHeaderKaraokeBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ArtistModel

class ArtistSingleHeaderHolder(private val parent: ViewGroup) : BindingComponent<ArtistModel, ArtistSingleHeaderViewModel, ArtistSingleHeaderKaraokeBinding>(
        ArtistSingleHeaderKaraokeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        ArtistSingleHeaderViewModel(parent.context)
) {

    init {
        binding.setModel(viewModel)
    }

}
