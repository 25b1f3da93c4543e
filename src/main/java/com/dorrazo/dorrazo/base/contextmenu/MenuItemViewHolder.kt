/*
 * Binds one context menu row. The factory inflates the row layout without attaching it to the
 * parent, and the holder hands the given view model to the binding so the layout can read its icon
 * and title.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuItem
import com.dorrazo.dorrazo.databinding.ItemBottomSheetActionBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class MenuItemViewHolder(binding: ItemBottomSheetActionBinding, viewModel: MenuItemViewModel): BindingViewHolder<ContextMenuItem, MenuItemViewModel, ItemBottomSheetActionBinding>(binding, viewModel) {

    init {
        binding.viewModel = viewModel
    }

    companion object Factory {
        fun create(inflater: LayoutInflater, group: ViewGroup?, viewModel: MenuItemViewModel): MenuItemViewHolder {
            val binding = ItemBottomSheetActionBinding.inflate(inflater, group, false)
            return MenuItemViewHolder(binding, viewModel)
        }
    }
}
