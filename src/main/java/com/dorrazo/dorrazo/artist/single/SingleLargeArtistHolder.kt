/*
 * Inflates the large single-artist layout without attaching it to the parent, pairs it with a new
 * SingleArtistViewModel built from the parent's context, and hands both to BindingComponent.
 */
package com.dorrazo.dorrazo.artist.single

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleArtistSingleLargeBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ArtistModel

class SingleLargeArtistHolder(private val parent: ViewGroup) : BindingComponent<ArtistModel, SingleArtistViewModel, ModuleArtistSingleLargeBinding>
(ModuleArtistSingleLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false), SingleArtistViewModel(parent.context)) {

    init {
        // Links the layout to the view model so its bindings read the observable fields.
        binding.setViewModel(viewModel)
    }
}
