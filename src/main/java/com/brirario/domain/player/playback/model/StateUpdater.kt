/*
 * Declares the single reduce step that maps one PlaybackState to the next.
 */
package com.brirario.domain.player.playback.model

internal interface StateUpdater {
    fun reduce(state: PlaybackState): PlaybackState
}
