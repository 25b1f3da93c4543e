/*
 * Shows an item's title resource as text and its value string exactly as given. The value falls
 * back to EMPTY when the item sets none.
 */
package com.dorrazo.dorrazo.settings.items

import android.content.Context
import android.databinding.ObservableField
import com.dorrazo.dorrazo.ui.base.BindingViewModel

class TitleValueViewModel(
    private val context: Context
): BindingViewModel<SettingsItem>() {
    val title: ObservableField<String>
    val value: ObservableField<String>

    init {
        title = ObservableField()
        value = ObservableField()
    }

    override fun bind(item: SettingsItem,position: Int) {
        title.set(context.getString(item.title))
        value.set(item.value)
    }
}
