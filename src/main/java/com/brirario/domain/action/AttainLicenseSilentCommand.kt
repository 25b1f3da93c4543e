/*
 * Silent variant of licence attainment that reuses the inherited `execute` and changes only how
 * results and errors are mapped. An expired licence becomes `RestoredState`, and a valid one is
 * saved and becomes `OfflineState`. Failures are retried a bounded number of times. They then end
 * in `RestoredState` with the licence cleared, so this path never reports an error downstream.
 */
package com.brirario.domain.action

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.entity.auth.LicenceResponse
import com.brirario.data.module.RemoteDataSource
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthException
import com.brirario.domain.auth.AuthState as AuthAction
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import rx.Observable

class AttainLicenseSilentCommand(
        restApiService: RemoteDataSource,
        preferences: AppPreferences,
        deviceInfo: DeviceInfo,
        authManager: AuthStore
) : AttainLicenseCommand(restApiService, preferences, deviceInfo, authManager) {

    override fun handleLicenseResponse(observable: Observable<LicenceResponse>): Observable<AuthAction> {

        return observable
                .flatMap { response ->
                    when {
                        // Unlike the base class, expiry carries no token or code onward.
                        response.type == AuthActionSource.expiredType() ->
                            Observable.just(AuthAction.RestoredState())
                        else -> {
                            saveLicense(response.licenceId ?: EMPTY)
                            Observable.just(AuthAction.OfflineState())
                        }
                    }
                }
    }

    /**
     * Both overrides are reached through the base `execute`, because `compose(this::...)`
     * dispatches to the subclass.
     */
    override fun handleError(observable: Observable<AuthAction>): Observable<AuthAction> {
        return observable
                // counts failed attempts and gives up after the second one
                .retryWhen { errors ->
                    errors
                            .scan(0) { i, _ -> i + 1 }
                            .flatMap { n -> if (n >= 2) Observable.error(AuthException()) else Observable.just(n) }
                }
                .onErrorResumeNext { _: Throwable ->
                    saveLicense(EMPTY)
                    // The original error or `AuthException` is discarded here; the licence is
                    // cleared and the stream emits one `RestoredState` and completes.
                    Observable.just(AuthAction.RestoredState())
                }
    }
}
