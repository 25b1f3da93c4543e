/*
 * Emits the first ProfileState from the controller's state stream and completes, skipping all
 * other states.
 */
package com.brirario.domain.interactor.injected

import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor

class SignedInUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val stateMachineManager: AuthController
) : UseCase<Unit, AuthState2>(threadExecutor, postExecutionThread) {
    /**
     * If the state stream ends with no profile state, first signals an error rather than
     * completing silently.
     */
    override fun buildUseCaseObservable(param: Unit) =
            stateMachineManager.observeState().first { it is AuthState2.ProfileState }
}
