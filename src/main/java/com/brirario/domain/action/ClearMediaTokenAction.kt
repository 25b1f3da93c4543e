/*
 * Blanks the stored media token when subscribed, then emits a single AwaitingState and completes;
 * the preference write happens only on subscription, not when execute is called.
 */
package com.brirario.domain.action

import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthState as AuthAction
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.mediaToken
import rx.Observable

class ClearMediaTokenAction(
        private val preferences : AppPreferences
) : AuthActionSource {
    override fun execute() : Observable<AuthAction> =
            Observable.fromCallable { preferences.mediaToken = EMPTY }
                    .flatMap { Observable.just(AuthAction.AwaitingState()) }
}
