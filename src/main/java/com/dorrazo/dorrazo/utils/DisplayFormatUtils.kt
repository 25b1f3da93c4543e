/*
 * Formats a number of seconds as text from string resources and parses color strings with a
 * fallback. The object below forwards calls to these top-level functions.
 */
package com.dorrazo.dorrazo.utils

import android.content.Context
import android.graphics.Color
import com.dorrazo.dhiraagu.R
import util.log.AppLogger

/**
 * For example, 3725 seconds gives 62 minutes and 1 hour, so the hour and minute string gets (1, 2)
 * and the seconds are dropped. 125 seconds gives (2, 5).
 */
fun formatDuration(ctx: Context, seconds: Int): String {
    val minutes = seconds / 60
    val hours = minutes / 60

    val remainingMinutes = minutes % 60
    val remainingSeconds = seconds % 60

    return if (hours > 0) {
        ctx.getString(R.string.playlist_duration_hr_min, hours, remainingMinutes)
    } else {
        ctx.getString(R.string.playlist_duration_min_sec, remainingMinutes, remainingSeconds)
    }
}

/**
 * Any parse failure, such as an unrecognised format, is logged and returns the default, which is
 * black unless the caller passes another color.
 */
fun String.parseColor(default: Int = Color.BLACK): Int {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        AppLogger.w(e, "Failed to parse color $this")
        default
    }
}

/** The same formatters, for the screens that call them as DisplayFormatUtils.x(...). */
object DisplayFormatUtils {
    fun formatDuration(ctx: Context, seconds: Int): String = com.dorrazo.dorrazo.utils.formatDuration(ctx, seconds)

    fun parseColor(color: String): Int = color.parseColor()
}
