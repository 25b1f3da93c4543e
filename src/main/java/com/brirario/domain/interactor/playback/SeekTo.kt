/*
 * Seeks the playback manager to a given Long position.
 */
package com.brirario.domain.interactor.playback

import com.brirario.domain.interactor.UseCase
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class SeekTo(threadExecutor: ThreadExecutor, postExecutionThread: SingleSupplier, private val mediaController: RadioPlaybackManager)
: UseCase<Long, Unit>(threadExecutor, postExecutionThread) {

    /**
     * seekTo runs right away while the observable is built, not on subscription; the returned
     * observable only completes and emits no items.
     */
    override fun buildUseCaseObservable(param: Long): Observable<Unit> {
        mediaController.seekTo(param)
        return Observable.empty()
    }
}
