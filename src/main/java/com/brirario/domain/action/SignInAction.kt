package com.brirario.domain.action

import com.brirario.domain.auth.AuthAction
import rx.Observable

open class SignInAction : AuthActionSource {
    /**
     * Emits SigningIn once and completes; open so a subclass can emit a different state.
     */
    override fun execute(): Observable<AuthAction> = Observable.just(AuthAction.SigningIn())
}
