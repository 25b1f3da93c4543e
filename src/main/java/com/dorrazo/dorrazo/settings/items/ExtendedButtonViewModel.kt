/*
 * Turns a settings item into the title text and optional vector icon shown by an extended button
 * row. The layout observes both fields.
 */
package com.dorrazo.dorrazo.settings.items

import android.content.Context
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.support.graphics.drawable.VectorDrawableCompat
import com.dorrazo.dorrazo.ui.base.BindingViewModel

class ExtendedButtonViewModel(
    private val context: Context
): BindingViewModel<SettingsItem>() {
    val title = ObservableField<String>()
    val icon = ObservableField<Drawable>()

    override fun bind(item: SettingsItem,position: Int) {
        title.set(context.getString(item.title))
        // Zero is the SettingsItem default for no icon, so the drawable lookup runs only for rows
        // given an icon resource.
        if(item.icon != 0) {
            val drawable = VectorDrawableCompat.create(context.resources, item.icon, context.theme)
            icon.set(drawable)
        }
    }
}
