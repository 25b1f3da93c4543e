/*
 * Binds PlaybackStateInteractor's hooks to one PlayerController. Playback and player-state streams
 * come from its queueState and playerStates, and streams get no extra operators. Captured tracks
 * are added to the controller, while the schedulers and preferences pass straight to the base
 * class.
 */
package com.brirario.domain.interactor

import com.brirario.domain.core.AppPreferences
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlaybackContext
import com.brirario.domain.player.playback.PlayerController
import com.brirario.domain.player.playback.model.PlaybackState
import com.brirario.domain.player.video.PlayerState
import rx.Observable
import rx.Scheduler

class PlayerStateUseCase constructor(
        realmScheduler: Scheduler,
        scheduler: Scheduler,
        private val mediaController: PlayerController,
        preferences: AppPreferences
) : PlaybackStateInteractor(
        realmScheduler,
        scheduler,
        preferences
) {
    /**
     * This is a getter, so each access reads the controller's current session.
     */
    override val player: PlaybackContext
        get() = mediaController.session

    override fun <T> applyOperators(ob: Observable<T>): Observable<T> = ob

    override fun playbackEvents(): Observable<PlaybackState> = mediaController.queueState

    override fun playerStateEvents(): Observable<PlayerState> = mediaController.playerStates

    override fun onTrackCaptured(track: TrackModel) {
        mediaController.addTrack(track)
    }
}
