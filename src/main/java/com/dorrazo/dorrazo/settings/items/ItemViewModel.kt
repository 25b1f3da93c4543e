/*
 * Resolves a settings item's title string resource into the text that the header, item and button
 * rows all display.
 */
package com.dorrazo.dorrazo.settings.items

import android.content.Context
import android.databinding.ObservableField
import com.dorrazo.dorrazo.ui.base.BindingViewModel

class ItemViewModel(private val context: Context) : BindingViewModel<SettingsItem>() {
    val title = ObservableField<String>()

    override fun bind(item: SettingsItem, position: Int) {
        title.set(context.getString(item.title))
    }
}
