/*
 * Holds the immutable playback state that PlaybackAction reducers copy and return. It covers the
 * queue, the current track, shuffle, repeat and offline settings, and the applyImmediate and
 * playOnStart flags. Its helpers combine these fields into playability and end-of-queue checks.
 */
package com.brirario.domain.player.playback.model

import com.brirario.domain.player.video.RepeatMode

data class PlaybackState(
    val currentPlayingTrack: MediaPlayerTrack? = null,
    val playbackQueue: List<MediaPlayerTrack> = emptyList(),
    val isShuffle: Boolean = false,
    val repeat: RepeatMode = RepeatMode.OFF,

    val applyImmediate: Boolean = false,
    val isOffline: Boolean = false,
    val playOnStart: Boolean = true

) {

    fun isCurrentPlayable(): Boolean {
        // Offline, only tracks saved on disk can be played
        return if (isOffline) {
            (currentPlayingTrack?.trackInfo?.isSavedOnDisk == true)
        } else {
            true
        }
    }

    fun canStartPlayback(): Boolean {
        return playOnStart && isCurrentPlayable()
    }

    fun isAtEndOfQueue(): Boolean {
        // Compares with equals, so any track sharing the last track's trackInfo counts as the end.
        return playbackQueue.isNotEmpty() && currentPlayingTrack == playbackQueue.last() && !playOnStart
    }

    override fun toString(): String {
        return "State(currentPlayingTrack=$currentPlayingTrack, " +
                "playbackQueue=$playbackQueue, " +
                "isShuffle=$isShuffle, " +
                "repeat=$repeat, " +
                "applyImmediate=$applyImmediate, " +
                "isOffline=$isOffline, " +
                "playOnStart=$playOnStart)"
    }
}
