/*
 * Inflates the shared no-data layout and gives its item variable the presenter's
 * ModuleItemViewModel rather than the presenter itself, so the view reads the bound EmptyState
 * through it.
 */
package com.dorrazo.dorrazo.ui.nodata

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemCommonNoDataBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.EmptyState

class NoDataHolder(parent: ViewGroup): BindingComponent<EmptyState, NoDataPresenter, ItemCommonNoDataBinding>(
        binding = ItemCommonNoDataBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        viewModel = NoDataPresenter(parent.context)
) {
    init {
        binding.item = viewModel.adapter
    }
}
