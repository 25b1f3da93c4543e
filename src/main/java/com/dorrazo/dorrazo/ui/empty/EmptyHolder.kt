/*
 * Inflates the empty module with no parent and binds an EmptyPresenter to the layout's item
 * variable, so nothing from the model reaches the view.
 */
package com.dorrazo.dorrazo.ui.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleEmptyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.SingleTextModel

class EmptyHolder(private val parent: ViewGroup)
    : BindingComponent<SingleTextModel, EmptyPresenter, ModuleEmptyBinding>(
        binding = ModuleEmptyBinding.inflate(LayoutInflater.from(parent.context), null, false),
        viewModel = EmptyPresenter()
) {

    init {
        binding.item = viewModel
    }
}
