/*
 * Builds a plain settings row from the item layout and hands the layout an ItemViewModel that
 * shows the item's title text.
 */
package com.dorrazo.dorrazo.settings.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemSettingsItemBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class ItemViewHolder(
    parent: ViewGroup
) : BindingViewHolder<SettingsItem, ItemViewModel, ItemSettingsItemBinding>(
    ItemSettingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ItemViewModel(parent.context)
) {
    init { binding.setItem(viewModel)}
}
