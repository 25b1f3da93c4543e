/*
 * Fetches a licence from the remote source and turns the reply into one auth state. `execute`
 * first copies the stored passcode and IMEI from the auth store onto the shared device info, then
 * calls `getLicence`. The reply passes through `handleLicenseResponse`, and any error passes
 * through `handleError`. Both hooks are open, so a subclass can change the outcomes while reusing
 * `execute`. The licence id is written to preferences on success and cleared on failure.
 */
package com.brirario.domain.action

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.entity.auth.LicenceResponse
import com.brirario.data.entity.error.ApiException
import com.brirario.data.entity.error.ErrorResponse
import com.brirario.data.module.RemoteDataSource
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthState as AuthAction
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import rx.Observable

open class AttainLicenseCommand(
        private val restApiService: RemoteDataSource,
        private val preferences: AppPreferences,
        private val deviceInfo: DeviceInfo,
        private val authManager: AuthStore
) : AuthActionSource {

    /**
     * Set by the handler just before `execute`; `execute` itself never reads it.
     */
    lateinit var pendingAction: AuthAction.CodedState

    override fun execute(): Observable<AuthAction> {
        // `fromCallable` defers the copy until subscription, so it runs with the auth state
        // current at that moment and always before `getLicence` is called inside `flatMap`.
        return Observable.fromCallable {
            deviceInfo.passcode = authManager.authState.passcode
            deviceInfo.imei = authManager.authState.imei
        }
                .flatMap { restApiService.getLicence()
                .compose(this::handleLicenseResponse)
                .compose(this::handleError) }
    }

    protected open fun handleLicenseResponse(observable: Observable<LicenceResponse>): Observable<AuthAction> {
        return observable
                .flatMap { response ->
                    when {
                        // An expired reply is not saved; it yields a failed state carrying the
                        // reply's token (or `EMPTY` when null), the failure code and no throwable.
                        response.type == AuthActionSource.expiredType() ->
                            Observable.just(AuthAction.FailedState(response.token ?: EMPTY, AuthActionSource.failureCode(), null))
                        else -> {
                            // A null licence id is stored as `EMPTY`, and the stream emits a
                            // validation state.
                            saveLicense(response.licenceId ?: EMPTY)
                            Observable.just(AuthAction.ValidationState())
                        }
                    }
                }
    }

    protected open fun handleError(observable: Observable<AuthAction>): Observable<AuthAction> {
        return observable
                .onErrorReturn { e ->
                    saveLicense(EMPTY)
                    // `ApiException` errors supply their own code through `ErrorResponse`; every
                    // other throwable gets the default code.
                    val code = when (e) {
                        is ApiException -> (e as ErrorResponse).errorCode()
                        else -> AuthActionSource.defaultCode()
                    }
                    // `onErrorReturn` swaps the error for this single state, so subscribers see
                    // one `FailedState` and completion instead of `onError`.
                    AuthAction.FailedState(e.message ?: EMPTY, code, e)
                }
    }

    protected fun saveLicense(license: String) {
        preferences.setLicense(license)
    }

}
