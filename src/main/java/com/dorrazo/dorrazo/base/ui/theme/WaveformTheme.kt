/*
 * Hands a waveform view its two day or night gradient colours through animateColors; views of any
 * other type are left untouched.
 */
package com.dorrazo.dorrazo.base.ui.theme

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.player.waves.WaveformView

class WaveformTheme(
        private val view: View,
        private val nightMode: Boolean,
        private val animateIfShown: Boolean
) : ThemeApplier {

    override fun apply() {
        if (view is WaveformView) {
            val context = view.context
            val colors = waveformColors(context, nightMode)
            view.animateColors(colors.first, colors.second)
        }
    }

    /**
     * Both branches return the start colour first and the end colour second: the day branch reads
     * the end colour into day1 and the start colour into day2, then pairs them as day2 to day1.
     */
    private fun waveformColors(context: Context, nightMode: Boolean): Pair<Int, Int> =
            when (nightMode) {
                true -> {
                    val night1 = ContextCompat.getColor(context, R.color.wave_start_color_night)
                    val night2 = ContextCompat.getColor(context, R.color.wave_end_color_night)
                    night1 to night2
                }
                false -> {
                    val day1 = ContextCompat.getColor(context, R.color.wave_end_color)
                    val day2 = ContextCompat.getColor(context, R.color.wave_start_color)
                    day2 to day1
                }
            }
}
