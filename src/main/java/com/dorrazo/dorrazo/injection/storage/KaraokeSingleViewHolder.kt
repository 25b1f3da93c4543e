/*
 * Creates the module component for a single snap card: it inflates the body binding, builds a
 * KaraokeSingleViewModel from the parent's context, and binds that view model to the layout in
 * init.
 */
package com.dorrazo.dorrazo.injection.storage

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleKaraokeSingleBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.SnapModel

class KaraokeSingleViewHolder(private val parent: ViewGroup) :
        BindingComponent<SnapModel, KaraokeSingleViewModel, ModuleKaraokeSingleBodyBinding>(
                ModuleKaraokeSingleBodyBinding.inflate(LayoutInflater.from((parent).context), parent, false), KaraokeSingleViewModel((parent).context)) {
    init {
        binding.setViewModel(viewModel)
    }
}
