/*
 * Exposes the karaoke playback controller's video-state stream as a use case.
 */
package com.brirario.domain.interactor

import com.brirario.domain.player.playback.PlaybackController
import com.brirario.domain.player.video.PlayerState
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor

class KaraokePlayerUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: SingleSupplier,
    private val karaokeMediaPlayer: PlaybackController
) : UseCase<Unit, PlayerState>(threadExecutor, postExecutionThread) {

    /**
     * After an error the stream switches once to a fresh getVideoState() stream, and an error from
     * that second stream reaches the subscriber.
     */
    override fun buildUseCaseObservable(param: Unit) = karaokeMediaPlayer.getVideoState().onErrorResumeNext { karaokeMediaPlayer.getVideoState() }
}
