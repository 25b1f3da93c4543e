/*
 * One settings row: a title string resource, a row type id, a click action, and an optional value
 * text and icon id (0 for none).
 */
package com.dorrazo.dorrazo.settings.items

import com.brirario.data.util.EMPTY

data class SettingsItem(
    val title: Int,
    val type: Int,
    val action: () -> Unit = { },
    val value: String = EMPTY,
    val iconResId: Int = 0
) {
    val icon: Int get() = iconResId
}
