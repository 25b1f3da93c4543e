/*
 * Delegates to formatListeningLabel, so the full player's title always reads the same as that
 * label.
 */
package com.dorrazo.dorrazo.utils

import android.content.Context
import com.brirario.domain.player.PlaybackContext

/** The full player's title: where the playing queue comes from. */
object OriginFormatter {

    fun format(context: Context, origin: PlaybackContext): String = formatListeningLabel(context, origin)
}
