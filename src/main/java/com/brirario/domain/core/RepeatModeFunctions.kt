/*
 * Cycles RepeatMode through OFF, REPEAT_ALL, REPEAT_TRACK, then back to OFF.
 */
package com.brirario.domain.core

private val repeatModes: List<com.brirario.domain.player.video.RepeatMode> = listOf(
    com.brirario.domain.player.video.RepeatMode.OFF,
    com.brirario.domain.player.video.RepeatMode.REPEAT_ALL,
    com.brirario.domain.player.video.RepeatMode.REPEAT_TRACK
)

fun com.brirario.domain.player.video.RepeatMode.nextRepeatMode(): com.brirario.domain.player.video.RepeatMode {
    val position = repeatModes.indexOf(this)
    // A mode not in the list (index -1) resets to OFF. For example, REPEAT_TRACK at index 2 wraps
    // to index 0.
    return if (position == -1 || position + 1 >= repeatModes.size) {
        repeatModes[0]
    } else {
        repeatModes[position + 1]
    }
}
