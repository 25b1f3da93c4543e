/*
 * Builds the extended button row by inflating its layout without attaching it to the parent. The
 * layout is paired with an ExtendedButtonViewModel built from the parent's context, which supplies
 * the row's title and icon.
 */
package com.dorrazo.dorrazo.settings.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemSettingsExtendedBtnBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class ExtendedButtonViewHolder(
    parent: ViewGroup
): BindingViewHolder<SettingsItem, ExtendedButtonViewModel, ItemSettingsExtendedBtnBinding>(
        ItemSettingsExtendedBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        ExtendedButtonViewModel(parent.context)
    ) {
    init { binding.setItem(viewModel) }
}
