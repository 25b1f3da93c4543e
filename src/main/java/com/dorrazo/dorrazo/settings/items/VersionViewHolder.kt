/*
 * Builds the row that shows the app version. The layout's model variable is named version, and the
 * model reads the version as soon as the holder is created.
 */
package com.dorrazo.dorrazo.settings.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemSettingsVersionBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class VersionViewHolder(
    parent: ViewGroup
): BindingViewHolder<SettingsItem, VersionViewModel, ItemSettingsVersionBinding>(
    ItemSettingsVersionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    VersionViewModel(parent.context)
) {
    init { binding.setVersion(viewModel) }
}
