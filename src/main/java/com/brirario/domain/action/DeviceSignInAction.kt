/*
 * Signs a device in with two network calls. It first copies the passcode and imei from the auth
 * store's current state into the shared DeviceInfo and fetches a licence. It then stores the
 * licence id and signs in with the stored session, saving the returned tokens. Failures of the
 * licence call, the sign-in call or the request building between them become an emitted state
 * instead of an error.
 */
package com.brirario.domain.action

import com.brirario.data.entity.auth.AuthBody
import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.module.RemoteDataSource
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthState as AuthAction
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.cachedImei
import com.brirario.domain.core.license
import com.brirario.domain.core.mediaToken
import com.brirario.domain.core.sessionToken
import com.brirario.domain.core.userId
import rx.Observable

class DeviceSignInAction(
        private val restApiService: RemoteDataSource,
        private val preferences: AppPreferences,
        private val deviceInfo: DeviceInfo,
        private val authManager: AuthStore) : AuthActionSource {
    override fun execute(): Observable<AuthAction> = Observable.fromCallable {
        deviceInfo.passcode = authManager.authState.passcode
        deviceInfo.imei = authManager.authState.imei
        // legacy stays true from here until the licence answers, and both the success and the
        // error handlers below reset it to null.
        deviceInfo.legacy = true
    }.flatMap {
        restApiService.licence.flatMap {
            deviceInfo.legacy = null
            // The imei is cached only when it is non-null, so a null imei leaves the previously
            // cached value in place.
            deviceInfo.imei?.let { preferences.cachedImei = it }
            // An invalid licence type ends the flow with FailedState carrying the response token
            // (blank if null), skipping the license write and the sign-in.
            if (it.type == AuthActionSource.invalidType()) {
                val unknownErrorCode = AuthActionSource.unknownErrorCode()
                Observable.just(AuthAction.FailedState(it.token ?: EMPTY, unknownErrorCode, null))
            } else {
                // The license must be written before signIn, because the call below reads it back
                // from preferences.
                preferences.license = it.licenceId ?: EMPTY
                val authBody = AuthBody(type = "v1session", v1session = preferences.getStoredSession())
                restApiService.signIn(preferences.license, authBody)
                        .doOnNext {
                            preferences.mediaToken = it.mediaToken ?: EMPTY
                            preferences.userId = it.userId ?: EMPTY
                            preferences.sessionToken = it.sessionId ?: EMPTY
                        }
                        .map<AuthAction> { AuthAction.ClosedState() }
                        .onErrorReturn {
                            preferences.mediaToken = EMPTY
                            preferences.sessionToken = EMPTY
                            AuthAction.UnknownErrorState(it)
                        }
            }
        }.onErrorReturn {
            deviceInfo.legacy = null
            preferences.license = EMPTY
            AuthAction.UnknownErrorState(it)
        }
    }

    lateinit var pendingAction: AuthAction.LoggedInState
}
