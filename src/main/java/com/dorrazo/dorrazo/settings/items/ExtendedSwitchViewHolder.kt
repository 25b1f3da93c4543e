/*
 * Builds the privacy switch row. The layout is inflated from the activity itself, and the view
 * model gets that activity because it must show a dialog through the activity's fragment manager.
 */
package com.dorrazo.dorrazo.settings.items

import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemSettingsExtendedSwitchBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class ExtendedSwitchViewHolder(
    private val context: FragmentActivity,
    parent: ViewGroup
): BindingViewHolder<SettingsItem, ExtendedSwitchViewModel, ItemSettingsExtendedSwitchBinding>(
    ItemSettingsExtendedSwitchBinding.inflate(LayoutInflater.from(context), parent, false),
    ExtendedSwitchViewModel(context)
) {

    init { binding.setItem(viewModel) }
}
