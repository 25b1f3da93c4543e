/*
 * Exposes the playback manager's player-state stream unchanged, run through the shared use-case
 * base with the given executors.
 */
package com.brirario.domain.interactor.playback

import com.brirario.domain.interactor.UseCase
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.player.video.PlayerState
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class ObserveMediaSettingsUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val mediaController: RadioPlaybackManager
) :
        UseCase<Unit, PlayerState>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(param: Unit): Observable<PlayerState> {
        // There is no filtering or dedup here, so every state the manager emits reaches
        // subscribers.
        return mediaController.observePlayerState()
    }
}
