/*
 * Exposes the errors pushed into an ErrorRelay as a parameterless use case stream, with scheduling
 * handled by the UseCase base.
 */
package com.brirario.domain.interactor.basic

import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class ErrorsUseCase(threadExecutor: ThreadExecutor, postExecutionThread: SingleSupplier,
                    private val errorsObservable: ErrorRelay)
    : UseCase<Unit, Throwable>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Unit): Observable<Throwable> {
        // Errors arriving while the subscriber has no outstanding request are dropped rather than
        // buffered.
        return errorsObservable.errors().onBackpressureDrop()
    }
}
