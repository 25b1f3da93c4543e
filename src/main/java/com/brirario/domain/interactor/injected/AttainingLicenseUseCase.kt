/*
 * Emits the first auth state that is either a register or a login state, then completes, skipping
 * every earlier state from the controller's stream.
 */
package com.brirario.domain.interactor.injected

import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor

class AttainingLicenseUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val stateMachineManager: AuthController
) : UseCase<Unit, AuthState2>(threadExecutor, postExecutionThread) {
    /**
     * If the state stream completes before any match, first with a predicate signals an error
     * rather than completing empty.
     */
    override fun buildUseCaseObservable(param: Unit) =
            stateMachineManager.observeState()
                    .first { it is AuthState2.RegisterState || it is AuthState2.LoginState }
}
