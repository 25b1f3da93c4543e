/*
 * Refreshes the licence and then pushes it back to the server to obtain a media token. Like
 * licence attainment, it first copies passcode and IMEI from the auth store onto the device info,
 * then calls `getLicence`. An expired reply yields a `RetryableState` with a built error.
 * Otherwise the licence is saved, read back from preferences and sent through `pushLicence`; the
 * returned media token is stored and a `CancelledState` is emitted. Any error from either call
 * clears the licence and becomes a `RetryableState`.
 */
package com.brirario.domain.action

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.entity.auth.PushLicenseBody
import com.brirario.data.entity.error.ApiErrorException
import com.brirario.data.entity.error.ApiException
import com.brirario.data.entity.error.ErrorBody
import com.brirario.data.entity.error.ErrorDetails
import com.brirario.data.entity.error.ErrorResponse
import com.brirario.data.module.RemoteDataSource
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthState as AuthAction
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import rx.Observable

class UpdateLicenseCommand(
        private val restApiService: RemoteDataSource,
        private val preferences: AppPreferences,
        private val deviceInfo: DeviceInfo,
        private val authManager: AuthStore
) : AuthActionSource {

    /**
     * Assigned by the handler before `execute`; `execute` does not read it.
     */
    lateinit var pendingAction: AuthAction.PausedState

    override fun execute(): Observable<AuthAction> {
        return Observable.fromCallable {
            val params = authManager.authState
            deviceInfo.passcode = params.passcode
            deviceInfo.imei = params.imei
        }
                .flatMap { restApiService.getLicence()
                .flatMap { licence ->
                    when {
                        licence.type == AuthActionSource.expiredType() -> {
                            // Builds an error object from the failure code and token, with empty
                            // detail lists, so that the retryable state carries a throwable even
                            // though no call failed.
                            val e = ApiErrorException(ErrorBody(AuthActionSource.failureCode(), licence.token ?: EMPTY, ErrorDetails(ArrayList(), ArrayList()), null))
                            Observable.just(AuthAction.RetryableState(AuthActionSource.failureCode(), licence.token ?: EMPTY, e))
                        }
                        else -> {
                            preferences.setLicense(licence.licenceId ?: EMPTY)
                            // The body uses the value read back from preferences, i.e. whatever
                            // `setLicense` just stored, with a null id already turned into
                            // `EMPTY`.
                            val body = PushLicenseBody(preferences.getLicense())
                            restApiService.pushLicence(body)
                                    .doOnNext { response -> preferences.setMediaToken(response.mediaToken ?: EMPTY) }
                                    .map { AuthAction.CancelledState() }
                        }
                    }
                }
                .onErrorReturn { e ->
                    preferences.setLicense(EMPTY)
                    // `onErrorReturn` sits after the inner `flatMap`, so it covers errors from
                    // `getLicence` and `pushLicence`. It therefore also clears a licence that was
                    // saved just before a failed push.
                    val code = when (e) {
                        is ApiException -> (e as ErrorResponse).errorCode()
                        else -> AuthActionSource.defaultCode()
                    }
                    // Unlike the expiry branch, no token is available here, so the message slot is
                    // `EMPTY`.
                    AuthAction.RetryableState(code, EMPTY, e)
                } }
    }

}
