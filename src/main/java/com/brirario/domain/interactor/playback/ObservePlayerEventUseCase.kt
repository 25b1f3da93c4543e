/*
 * Turns two player streams into one event stream. Each player state becomes a playing or stopped
 * event from its play-when-ready flag, and each value from the playback-atom stream becomes a
 * position event. The two are merged, so events interleave in arrival order.
 */
package com.brirario.domain.interactor.playback

import com.brirario.domain.interactor.UseCase
import com.brirario.domain.player.playback.SneakPlayer
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class ObservePlayerEventUseCase(private val player: SneakPlayer,
                                threadExecutor: ThreadExecutor,
                                postExecutionThread: SingleSupplier) :
        UseCase<Unit, ObservePlayerEventUseCase.PlayerEvent>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Unit): Observable<PlayerEvent> {
        // Position events can arrive faster than a subscriber consumes them, and
        // onBackpressureBuffer queues them instead of failing with a missing-backpressure error.
        return Observable.merge(
                player.observePlayerState().flatMap(
                        { playerState ->
                            return@flatMap if (playerState.playWhenReady)
                                Observable.just<PlayerEvent>(PlayerEvent.PlayingEvent()) else
                                Observable.just<PlayerEvent>(PlayerEvent.StoppedEvent())
                        }
                ).distinctUntilChanged(),
                player.observePlaybackAtoms().flatMap { it -> Observable.just<PlayerEvent>(PlayerEvent.PositionEvent(it)) }
        ).onBackpressureBuffer()
    }

    sealed class PlayerEvent {
        class StoppedEvent : PlayerEvent()
        class PlayingEvent : PlayerEvent()
        class PositionEvent(val position: Int) : PlayerEvent()
    }
}
