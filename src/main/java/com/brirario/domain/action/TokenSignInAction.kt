/*
 * Refreshes the media token from the server, storing it and emitting StartedState on success. On
 * failure the token is blanked and the error is mapped to a state, so the stream ends with a state
 * either way.
 */
package com.brirario.domain.action

import com.brirario.data.entity.error.ApiErrorException
import com.brirario.data.module.RemoteDataSource
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthState as AuthAction
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.license
import com.brirario.domain.core.mediaToken
import rx.Observable

class TokenSignInAction(
        private val restApiService: RemoteDataSource,
        private val preferences: AppPreferences,
        private val authManager: AuthStore) : AuthActionSource {
    override fun execute(): Observable<AuthAction> = restApiService.updateMediaToken()
            .doOnNext { preferences.mediaToken = it.mediaToken ?: EMPTY }
            .map<AuthAction> { AuthAction.StartedState() }
            .onErrorReturn {
                preferences.mediaToken = EMPTY
                // Only ApiErrorException carries a server code; any other throwable falls back to
                // the default code.
                val errorCode = when (it) {
                    is ApiErrorException -> it.errorCode()
                    else -> AuthActionSource.defaultCode()
                }
                when (errorCode) {
                    AuthActionSource.cancelledCode() -> AuthAction.InitialState()
                    // An expired code also blanks the license. Any other code keeps the license
                    // and reports StoppedState with both the code and the cause.
                    AuthActionSource.expiredCode() -> {
                        preferences.license = EMPTY
                        AuthAction.ResetState()
                    }
                    else -> AuthAction.StoppedState(errorCode, it)
                }
            }
}
