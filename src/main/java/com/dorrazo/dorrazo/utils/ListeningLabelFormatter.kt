/*
 * Builds the listening label from the source type string for album, radio or playlist playback,
 * passing it with the listening label text to String.format.
 */
package com.dorrazo.dorrazo.utils

import android.content.Context
import com.dorrazo.dhiraagu.R
import com.brirario.data.util.EMPTY
import com.brirario.domain.player.PlaybackContext

fun formatListeningLabel(context: Context, module: PlaybackContext): String {
    // Any other PlaybackContext gets EMPTY as its type.
    val type = when (module) {
        is PlaybackContext.Album -> context.resources.getString(R.string.play_source_album)
        is PlaybackContext.Radio -> context.resources.getString(R.string.play_source_radio)
        is PlaybackContext.Playlist -> context.resources.getString(R.string.play_source_playlist)
        else -> EMPTY
    }

    return String.format("", context.resources.getString(R.string.listening_lbl), type)
}
