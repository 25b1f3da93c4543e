/*
 * Gives the PlaybackStateInteractor base its playback and player-state streams from a
 * RadioPlaybackManager. It also passes captured tracks to that manager and reports the manager's
 * session as the playback context.
 */
package com.brirario.domain.interactor

import com.brirario.domain.core.AppPreferences
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlaybackContext
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.player.playback.model.PlaybackState
import com.brirario.domain.player.video.PlayerState
import rx.Observable
import rx.Scheduler

class MediaControllerInteractor(
        realmScheduler: Scheduler,
        scheduler: Scheduler,
        private val mediaController: RadioPlaybackManager,
        preferences: AppPreferences)
    : PlaybackStateInteractor(realmScheduler, scheduler, preferences) {

    override fun <T> applyOperators(ob: Observable<T>): Observable<T> {
        // Drops consecutive equal values, so a state repeated by the manager reaches the base
        // once, whereas RealmPlayerInteractor passes values through unchanged.
        return ob.distinctUntilChanged()
    }

    override fun playbackEvents(): Observable<PlaybackState> {
        return mediaController.observePlayerQueue()
    }

    override fun playerStateEvents(): Observable<PlayerState> {
        return mediaController.observePlayerState()
    }

    override fun onTrackCaptured(track: TrackModel) {
        mediaController.addTrack(track)
    }

    /**
     * Read from the manager on every access, so it reflects whichever session the manager holds at
     * that moment.
     */
    override val player: PlaybackContext
        get() = mediaController.session
}
