/*
 * Turns the auth state stream into tracker calls: profile, register and splash states are reduced
 * to a signed-in flag, and each change of that flag makes one tracker call and emits Unit.
 */
package com.brirario.domain.interactor.injected

import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.core.EventTracker
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor

class LoginAnalyticsUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val stateMachineManager: AuthController,
        private val analyticsReporter: EventTracker
) : UseCase<Unit, Unit>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: Unit) =
        stateMachineManager.observeState()
                .filter {
                    it is AuthState2.SplashState ||
                    it is AuthState2.RegisterState ||
                    it is AuthState2.ProfileState
                }
                .map { it is AuthState2.ProfileState }
                .distinctUntilChanged()
                .doOnNext {
                    // The first flag also counts as a change, so a splash or register state at
                    // startup reports a sign-out once.
                    if (it) {
                        analyticsReporter.clearSession()
                    } else {
                        analyticsReporter.reportSignOut()
                    }
                }
                .map {  }
}
