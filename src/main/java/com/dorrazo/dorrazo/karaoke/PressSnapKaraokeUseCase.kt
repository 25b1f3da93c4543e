/*
 * Turns the press events from PressSnapKaraokeObservable into a use case stream that passes on
 * only the presses made while the network check reports no connection.
 */
package com.dorrazo.dorrazo.karaoke

import com.brirario.data.module.NetworkStateObservable
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class PressSnapKaraokeUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val pressSnapKaraokeObservable: PressSnapKaraokeObservable,
        private val networkStateObservable: NetworkStateObservable
) : UseCase<Unit, Unit>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: Unit): Observable<Unit> =
            pressSnapKaraokeObservable
                    .observe()
                    .filter({ !networkStateObservable.isConnectedNow() })
                    .onBackpressureDrop()
}
