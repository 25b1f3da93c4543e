package com.dorrazo.dorrazo.utils

import android.support.annotation.StringRes
import com.dorrazo.dhiraagu.R

/**
 * Gives the screens the string resources they show, so a brand can supply its own.
 */
open class CacheFolderBase {

    /** Title of the track menu's ringtone (RBT) item. */
    @StringRes
    open fun contextMenuRbt(): Int = R.string.context_menu_ringtone

    /** Title of the ringtone (RBT) web screen's toolbar. */
    @StringRes
    open fun getToolbarTitleRes(): Int = R.string.context_menu_ringtone
}
