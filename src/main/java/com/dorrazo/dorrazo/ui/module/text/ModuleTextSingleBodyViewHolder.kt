/*
 * Inflates the single-text body layout without attaching it, binds a ModuleTextSingleBodyViewModel
 * to it, and gives that model the layout's expandable text view so its toggle handler has a
 * target.
 */
package com.dorrazo.dorrazo.ui.module.text

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleTextSingleBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.SingleTextModel

class ModuleTextSingleBodyViewHolder(private val parent: ViewGroup) :
    BindingComponent<SingleTextModel, ModuleTextSingleBodyViewModel, ModuleTextSingleBodyBinding>(
        ModuleTextSingleBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        ModuleTextSingleBodyViewModel(parent.context)
    ) {

    init {
        binding.viewModel = viewModel
        // Must happen before any toggle click, because expandableText throws until it is assigned.
        viewModel.expandableText = binding.text
    }
}
