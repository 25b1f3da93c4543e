/*
 * Inflates a single-image header module and binds it to a new SingleImageViewModel, which is
 * exposed to the layout as its view model variable.
 */
package com.dorrazo.dorrazo.ui.module.singleimage

import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleImageSingleHeaderBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ImageModel

class SingleImageHolder(private val parent: ViewGroup) :
    BindingComponent<ImageModel, SingleImageViewModel, ModuleImageSingleHeaderBinding>(
        ModuleImageSingleHeaderBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false),
        SingleImageViewModel()) {

    init {
        binding.setViewModel(viewModel)
    }
}
