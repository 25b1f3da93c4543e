/*
 * Wraps a BottomSheetDialog so menu rows can close it after a tap.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.support.design.widget.BottomSheetDialog

class BottomSheetHandle(private val bottomSheetDialog: BottomSheetDialog) {

    fun dismiss() {
        bottomSheetDialog.dismiss()
    }
}
