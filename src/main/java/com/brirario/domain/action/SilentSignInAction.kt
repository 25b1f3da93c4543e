package com.brirario.domain.action

import com.brirario.domain.auth.AuthState as AuthAction
import rx.Observable

class SilentSignInAction : SignInAction() {
    /**
     * Emits ReadyState (signing in silently) once and completes, with no side effects.
     */
    override fun execute(): Observable<AuthAction> = Observable.just(AuthAction.ReadyState())
}
