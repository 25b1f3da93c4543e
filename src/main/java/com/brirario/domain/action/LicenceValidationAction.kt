/*
 * Blanks the stored license, asks the auth store to update its token with the cached imei, then
 * emits one PausedState and completes. Both steps run only on subscription, in that order.
 */
package com.brirario.domain.action

import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthState as AuthAction
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.cachedImei
import com.brirario.domain.core.license
import rx.Observable

class LicenceValidationAction(
        private val preferences: AppPreferences,
        private val authManager: AuthStore
) : AuthActionSource {

    override fun execute(): Observable<AuthAction> = Observable.fromCallable { preferences.license = EMPTY }
            .flatMap {
                authManager.updateToken(preferences.cachedImei)
                Observable.just(AuthAction.PausedState())
            }
}
