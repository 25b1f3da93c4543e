/*
 * Blanks the stored license when subscribed and then completes without emitting any state, so
 * subscribers only ever see completion or an error from that write.
 */
package com.brirario.domain.action

import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthState as AuthAction
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.license
import rx.Observable

class ClearTokenAction(
        private val preferences : AppPreferences) : AuthActionSource {
    override fun execute(): Observable<AuthAction> =
            Observable.fromCallable { preferences.license = EMPTY }.flatMap { Observable.empty<AuthAction>() }
}
