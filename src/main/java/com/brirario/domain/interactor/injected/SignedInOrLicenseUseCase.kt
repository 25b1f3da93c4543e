/*
 * Resolves once the auth stream reaches either a register or a profile state, emitting that single
 * state and completing.
 */
package com.brirario.domain.interactor.injected

import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class SignedInOrLicenseUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val stateMachineManager: AuthController
) : UseCase<Unit, AuthState2>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(param: Unit): Observable<AuthState2> {
        // Arrival order decides the result: a register state seen before any profile state is
        // emitted, even if a profile state follows.
        return stateMachineManager.observeState().first {
            it is AuthState2.RegisterState || it is AuthState2.ProfileState
        }
    }
}
