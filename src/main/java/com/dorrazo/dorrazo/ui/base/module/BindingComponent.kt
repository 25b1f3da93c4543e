/*
 * Base holder for one module row: at construction it passes the binding's root view to the
 * ModuleItemBinder, whose getRootView later returns it to the row's view models.
 */
package com.dorrazo.dorrazo.ui.base.module

import android.databinding.ViewDataBinding
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.EmptyCheck
import com.brirario.domain.model.ModuleComponentModel

abstract class BindingComponent<T : EmptyCheck, VM : ModuleItemBinder<T>, DB : ViewDataBinding>(binding: DB, viewModel: VM) : BindingViewHolder<ModuleComponentModel, VM, DB>(binding, viewModel) {
    init {
        viewModel.setRootView(binding.root)
    }
}
