/*
 * One call makes an applier style its target for the mode.
 */
package com.dorrazo.dorrazo.base.ui.theme

interface ThemeApplier {
    fun apply()
}
