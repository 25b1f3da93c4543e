package com.brirario.domain.action

import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthAction
import com.brirario.domain.core.AppPreferences
import rx.Observable

class ClearTokenAction(
        private val preferences : AppPreferences) : AuthActionSource {
    /**
     * Clears only the licence and completes without emitting a state.
     */
    override fun execute(): Observable<AuthAction> =
            Observable.fromCallable { preferences.license = EMPTY }.flatMap { Observable.empty<AuthAction>() }
}
