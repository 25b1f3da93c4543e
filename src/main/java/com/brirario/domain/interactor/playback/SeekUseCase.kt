/*
 * Jumps playback to the given index and returns an empty observable that only signals completion.
 */
package com.brirario.domain.interactor.playback

import com.brirario.domain.interactor.UseCase
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

/**
 * Use case that controls skipping to a track at a specific index
 */
class SeekUseCase(private val threadExecutor: ThreadExecutor,
                  postExecutionThread: SingleSupplier,
                  private val mediaController: RadioPlaybackManager
) : UseCase<Int, Unit>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: Int): Observable<Unit> {
        // The skip happens when the observable is built, not when it is subscribed, so it takes
        // place even if nothing subscribes, on whatever thread builds it.
        mediaController.skipToIndex(param)
        return Observable.empty()
    }
}
