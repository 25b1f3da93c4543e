/*
 * Reads the activity's current display metrics. Taking the smaller side means a 1080 by 1920
 * screen gives 1080 in either orientation.
 */
package com.dorrazo.dorrazo.utils

import android.app.Activity

object ScreenUtils {

    /** The side of the largest square that fits on the screen, in pixels. */
    fun getScreenSize(activity: Activity): Int {
        val metrics = activity.resources.displayMetrics
        return Math.min(metrics.widthPixels, metrics.heightPixels)
    }
}
