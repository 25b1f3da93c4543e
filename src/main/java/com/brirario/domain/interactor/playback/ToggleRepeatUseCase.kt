/*
 * Toggles repeat on the playback manager as a use case that takes no input and gives no result.
 */
package com.brirario.domain.interactor.playback

import com.brirario.domain.interactor.UseCase
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class ToggleRepeatUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val mediaController: RadioPlaybackManager
) : UseCase<Unit, Unit>(threadExecutor, postExecutionThread) {

    /**
     * The controller is called while the observable is being built. The returned observable
     * completes without emitting anything.
     */
    override fun buildUseCaseObservable(param: Unit): Observable<Unit> {
        // Runs on the thread that calls execute, not on the work scheduler, because execute builds
        // the observable before subscribing. The subscriber receives only onCompleted, on the
        // post-execution scheduler.
        mediaController.toggleRepeat()
        return Observable.empty()
    }
}
