/*
 * Holder for a module row that holds its own list. create inflates the layout and wires the inner
 * list to the view model's adapter and layout manager. The constructor sets the view model as the
 * layout's presenter.
 */
package com.dorrazo.dorrazo.ui.base.module

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleViewBinding
import com.dorrazo.dorrazo.injection.client.RecyclerModuleViewModel
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.ModuleModel

class RecyclerModuleComponent(binding: ModuleViewBinding, viewModel: RecyclerModuleViewModel) : BindingViewHolder<ModuleModel, RecyclerModuleViewModel, ModuleViewBinding>(binding, viewModel) {
    init {
        binding.presenter = viewModel
    }

    companion object
    {
        fun create(inflater: LayoutInflater, parent: ViewGroup?, viewModel: RecyclerModuleViewModel): RecyclerModuleComponent
        {
            val binding = ModuleViewBinding.inflate(inflater, parent, false)
            binding.rvModule.adapter = viewModel.dataSource
            binding.rvModule.layoutManager = viewModel.layoutManager
            // Nested scrolling is turned off, so the inner list moves only with the outer one, and
            // fixed size is set for it.
            binding.rvModule.isNestedScrollingEnabled = false
            binding.rvModule.setHasFixedSize(true)

            return RecyclerModuleComponent(binding, viewModel)
        }
    }
}
