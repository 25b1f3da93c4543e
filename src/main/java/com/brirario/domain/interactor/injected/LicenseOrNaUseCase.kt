/*
 * Relays each profile, register or splash state from the controller's stream and drops all others,
 * and keeps emitting for as long as that stream runs.
 */
package com.brirario.domain.interactor.injected

import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class LicenseOrNaUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val stateMachineutils: AuthController
) : UseCase<Unit, AuthState2>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(param: Unit): Observable<AuthState2> {
        // This is filter, not first, so repeated matches each pass through and the subscription
        // never ends on its own after a match.
        return stateMachineutils.observeState().filter {
            it is AuthState2.ProfileState ||
            it is AuthState2.RegisterState ||
            it is AuthState2.SplashState
        }
    }

}
