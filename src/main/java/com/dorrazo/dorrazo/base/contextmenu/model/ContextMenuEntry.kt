package com.dorrazo.dorrazo.base.contextmenu.model

import android.support.annotation.DrawableRes

/** What a context-menu row shows: its title and its (vector) icon. */
data class ContextMenuEntry(val title: String, @DrawableRes val iconRes: Int) {
    /** The icon, under the name the row view model reads. */
    val icon: Int
        get() = iconRes
}
