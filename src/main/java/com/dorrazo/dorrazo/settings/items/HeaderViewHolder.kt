/*
 * Builds a section header row from the header layout and hands the layout an ItemViewModel that
 * shows only the item's title.
 */
package com.dorrazo.dorrazo.settings.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemSettingsHeaderBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class HeaderViewHolder(
    parent: ViewGroup
) : BindingViewHolder<SettingsItem, ItemViewModel, ItemSettingsHeaderBinding>(
    ItemSettingsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ItemViewModel(parent.context)
) {
  init { binding.setItem(viewModel) }
}
