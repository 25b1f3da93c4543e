/*
 * Builds a row showing a title beside a value string. Unlike the other rows, this layout's model
 * variable is named titleValue rather than item.
 */
package com.dorrazo.dorrazo.settings.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemSettingsTitleValueBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class TitleValueViewHolder(
    parent: ViewGroup
): BindingViewHolder<SettingsItem, TitleValueViewModel, ItemSettingsTitleValueBinding>(
    ItemSettingsTitleValueBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    TitleValueViewModel(parent.context)
) {
    init { binding.setTitleValue(viewModel) }
}
