/*
 * Binding adapter that sets a SeekBar's change listener from "progressChangedListener", replacing
 * any listener set before.
 */
package com.dorrazo.dorrazo.databinding

import android.databinding.BindingAdapter
import android.widget.SeekBar

object SeekBarBindings {
    @BindingAdapter("progressChangedListener")
    @JvmStatic
    fun setSeekBarListener(seekBar: SeekBar, listener: SeekBar.OnSeekBarChangeListener) {
        seekBar.setOnSeekBarChangeListener(listener)
    }
}
