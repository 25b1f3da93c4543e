/*
 * Snapshot of the player: the current track (null when none), the queue, the repeat and shuffle
 * modes, the playing flag and the origin.
 */
package com.brirario.domain.model

import com.brirario.domain.player.PlaybackContext
import com.brirario.domain.player.video.RepeatMode

data class MediaState
(
    val currentPlayingTrack: TrackModel?,
    val playbackQueue: List<TrackModel>,
    val isRepeat: RepeatMode,
    val isShuffle: Boolean,
    val isPlaying: Boolean,
    val origin: PlaybackContext
)
