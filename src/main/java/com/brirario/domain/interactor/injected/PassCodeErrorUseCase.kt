/*
 * Waits on the controller's effect stream for the first Cancelled effect, emits it and completes,
 * skipping every other effect.
 */
package com.brirario.domain.interactor.injected

import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthEffect
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class PassCodeErrorUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val stateMachineManager: AuthController
) : UseCase<Unit, AuthEffect>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(param: Unit): Observable<AuthEffect> {
        // If the effect stream completes without a Cancelled effect, first signals an error
        // instead of completing empty.
        return stateMachineManager.effectSubject.first {
            it is AuthEffect.Cancelled
        }
    }

}
