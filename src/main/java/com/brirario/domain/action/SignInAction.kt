package com.brirario.domain.action

import com.brirario.domain.auth.AuthState as AuthAction
import rx.Observable

open class SignInAction : AuthActionSource {
    /**
     * Emits ServerErrorState (signing in) once and completes; open so a subclass can emit a different state.
     */
    override fun execute(): Observable<AuthAction> = Observable.just(AuthAction.ServerErrorState())
}
