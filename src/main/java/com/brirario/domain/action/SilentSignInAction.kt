package com.brirario.domain.action

import com.brirario.domain.auth.AuthAction
import rx.Observable

class SilentSignInAction : SignInAction() {
    /**
     * Emits SigningInSilent once and completes, with no side effects.
     */
    override fun execute(): Observable<AuthAction> = Observable.just(AuthAction.SigningInSilent())
}
