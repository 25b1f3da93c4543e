/*
 * Builds a settings row from the button layout, inflated without attaching it to the parent, and
 * hands the layout an ItemViewModel that shows the item's title.
 */
package com.dorrazo.dorrazo.settings.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemSettingsBtnBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class ButtonViewHolder(
    parent: ViewGroup
) : BindingViewHolder<SettingsItem, ItemViewModel, ItemSettingsBtnBinding>(
    ItemSettingsBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ItemViewModel(parent.context)
) {
    init { binding.setItem(viewModel) }
}
