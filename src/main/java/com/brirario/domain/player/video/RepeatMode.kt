/*
 * Repeat setting: none, the current track, or the whole queue.
 */
package com.brirario.domain.player.video

enum class RepeatMode {
    OFF,
    REPEAT_TRACK,
    REPEAT_ALL
}
