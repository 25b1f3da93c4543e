/*
 * Supplies the string resources used as the two context-menu labels, and subclasses can override
 * either one.
 */
package com.dorrazo.dorrazo.utils

import android.support.annotation.StringRes
import com.dorrazo.dhiraagu.R

internal open class ContextMenuLabels {

    @StringRes
    open fun getPrimaryLabelRes(): Int = R.string.context_menu_ringtone

    @StringRes
    open fun getSecondaryLabelRes(): Int = R.string.context_menu_ringtone
}
