/*
 * Passes through whatever the controller's signed-out state stream emits, adding no filtering or
 * mapping, with both scheduler arguments handed straight to UseCase.
 */
package com.brirario.domain.interactor.injected

import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor

class AuthStateUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val stateMachineManager: AuthController
) : UseCase<Unit, AuthState2>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(param: Unit) = stateMachineManager.observeSignedOutStates()
}
