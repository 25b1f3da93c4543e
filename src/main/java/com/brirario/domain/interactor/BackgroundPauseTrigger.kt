/*
 * Merges two pause sources into one Unit stream: tab active-state losses, debounced by 100 ms so
 * that a burst of changes yields only its last event, and noisy-audio events, which pass through
 * as they come.
 */
package com.brirario.domain.interactor

import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import java.util.concurrent.TimeUnit

class BackgroundPauseTrigger(
    threadExecutor: ThreadExecutor,
    postExecutionThread: SingleSupplier,
    private val tabLosingActiveStateObservable: TabLosingActiveStateObservable,
    private val noisyObservable: NoisyAudioMonitor
) : UseCase<Unit, Unit>(threadExecutor, postExecutionThread) {

    /**
     * Events that arrive while the subscriber cannot take more are dropped.
     */
    override fun buildUseCaseObservable(param: Unit): Observable<Unit> =
        Observable.merge(tabLosingActiveStateObservable.observeState().debounce(100L, TimeUnit.MILLISECONDS), noisyObservable.noisyAudioEvents()).onBackpressureDrop()

}
