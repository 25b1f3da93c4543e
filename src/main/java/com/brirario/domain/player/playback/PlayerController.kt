/*
 * Declares a queue-editing contract that adds or removes one or several tracks, and exposes
 * streams of player and queue states plus the current playback context.
 */
package com.brirario.domain.player.playback

import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlaybackContext
import com.brirario.domain.player.playback.model.PlaybackState
import com.brirario.domain.player.video.PlayerState
import rx.Observable

interface PlayerController {

    fun addTrack(playableModel: TrackModel)

    fun addTracks(playableModels: List<TrackModel>)

    fun removeTrack(playableModel: TrackModel)

    fun removeTracks(playableModels: List<TrackModel>)

    val playerStates: Observable<PlayerState>

    val queueState: Observable<PlaybackState>

    val session: PlaybackContext
}
