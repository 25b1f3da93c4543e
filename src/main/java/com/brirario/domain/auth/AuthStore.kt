/*
 * Keeps the credentials for the next sign-in in an immutable AuthParams, which each setter
 * replaces with a modified copy. It also maps sign-in failures to AuthState values and clears the
 * stored tokens. toAuthState classifies an error by its code as a RejectedState or a
 * NetworkErrorState. handleErrorWithRetry instead tries to recover from expired tokens by fetching
 * a licence.
 */
package com.brirario.domain.auth

import com.brirario.data.entity.error.ApiErrorException
import com.brirario.data.entity.error.ErrorBody
import com.brirario.data.entity.error.ErrorDetails
import com.brirario.data.entity.error.ErrorResponse
import com.brirario.data.module.RemoteDataSource
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthState.NetworkErrorState
import com.brirario.domain.auth.AuthState.RejectedState
import com.brirario.domain.auth.AuthState.ValidationState
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.cachedImei
import com.brirario.domain.core.isFacebookAuth
import com.brirario.domain.core.license
import com.brirario.domain.core.mediaToken
import com.brirario.domain.core.sessionToken
import com.brirario.domain.core.storedImei
import com.brirario.domain.license.action.ErrorCode
import com.brirario.domain.model.auth.AuthParams
import com.brirario.domain.model.auth.AuthType
import rx.Observable

class AuthStore(private val preferences: AppPreferences) {

    /**
     * Volatile, so other threads read the latest replacement copy. Only this class can assign it.
     */
    @Volatile
    var authState: AuthParams = AuthParams(imei = preferences.cachedImei, authType = AuthType.AUTO)
        private set

    fun toAuthState(error: Throwable): AuthState {
        preferences.mediaToken = EMPTY

        preferences.sessionToken = EMPTY
        // Errors that are neither ApiErrorException nor ErrorResponse keep defaultCode and end in
        // the else branch.
        var errorCode = ErrorCode.defaultCode
        if (error is ApiErrorException) {
            errorCode = error.errorCode
        } else if (error is ErrorResponse) {
            errorCode = error.errorCode
        }

        val errorState: AuthState

        when {
            errorCode == ErrorCode.licenseCode -> {
                preferences.license = EMPTY
                // The cast requires a licenseCode error to be an ApiErrorException. The reason is
                // the first license message, or EMPTY when that list is empty.
                val details = (error as ApiErrorException).errorDetails.errors
                errorState = RejectedState(details.license.firstOrNull() ?: EMPTY, errorCode, error)
            }
            // These five codes also clear the license, but take the exception message as the
            // reason.
            errorCode == ErrorCode.tokenExpiredCode || errorCode == ErrorCode.sessionExpiredCode || errorCode == ErrorCode.invalidCode || errorCode == ErrorCode.blockedCode || errorCode == ErrorCode.rejectedCode -> {
                preferences.license = EMPTY
                errorState = RejectedState(error.message ?: EMPTY, errorCode, error)
            }
            else -> {
                // Every other code, including defaultCode, is treated as a network error.
                errorState = NetworkErrorState(errorCode, error)
            }
        }
        return errorState
    }

    /**
     * Unlike toAuthState, this method also clears the Facebook flag and reads a code only from
     * ApiErrorException. For an expired token or session it fetches a licence; any other error is
     * re-emitted unchanged.
     */
    fun handleErrorWithRetry(
            error: Throwable,
            restApiService: RemoteDataSource
    ): Observable<Any> {
        preferences.mediaToken = EMPTY

        preferences.sessionToken = EMPTY

        preferences.isFacebookAuth = false
        var errorCode = ErrorCode.defaultCode
        if (error is ApiErrorException) {
            errorCode = error.errorCode
        }

        return when {
            errorCode == ErrorCode.tokenExpiredCode || errorCode == ErrorCode.sessionExpiredCode -> {
                preferences.license = EMPTY
                restApiService.getLicence().flatMap { licence ->
                    when (licence.type) {
                        // This licence type is turned into a licenseCode ApiErrorException that
                        // carries the licence token and empty error lists.
                        ErrorCode.authorizationCode -> {
                            val errorDetails = ErrorDetails(ArrayList(), ArrayList())
                            val errorBody = ErrorBody(ErrorCode.licenseCode, licence.token ?: EMPTY, errorDetails, null)
                            Observable.error<Any>(ApiErrorException(errorBody))
                        }
                        else -> {
                            // Otherwise it stores the licence id (EMPTY when null) and emits a
                            // ValidationState, whose code defaults to loadingCode.
                            preferences.license = licence.licenceId ?: EMPTY
                            Observable.just<Any>(ValidationState())
                        }
                    }
                }
            }
            else -> Observable.error<Any>(error)
        }
    }

    /**
     * Clears email and password so that only the Facebook credentials remain.
     */
    fun loginWithFacebook(fbToken: String?) {
        synchronized(authState) {
            authState = authState.copy(
                    fbToken = fbToken
                    , email = null, password = null
                    , authType = AuthType.FACEBOOK)
        }
    }

    fun loginWithEmail(email: String, password: String) {
        synchronized(authState) {
            authState = authState.copy(
                    email = email
                    , password = password
                    , fbToken = null
                    , authType = AuthType.EMAIL
            )
        }
    }

    /**
     * Puts the token in the imei field and drops any passcode.
     */
    fun updateToken(token: String?) {
        synchronized(authState) {
            authState = authState.copy(imei = token, passcode = null)
        }
    }

    /**
     * Resets imei to the cached value along with the new passcode.
     */
    fun setPassCode(passCode: String) {
        synchronized(authState) {
            authState = authState.copy(imei = preferences.cachedImei, passcode = passCode)
        }
    }

    fun setAuthType(type: AuthType) {
        synchronized(authState) {
            authState = authState.copy(imei = preferences.cachedImei, authType = type)
        }
    }

    /**
     * Unlike loginWithEmail, this keeps any fbToken and also sets the name.
     */
    fun registerWithEmail(userName: String, email: String, password: String) {
        synchronized(authState) {
            authState = authState.copy(
                    email = email
                    , password = password
                    , name = userName
                    , authType = AuthType.EMAIL
            )
        }
    }

    /**
     * Uses storedImei rather than cachedImei, and clears the passcode.
     */
    fun refreshToken() {
        synchronized(authState) {
            authState = authState.copy(imei = preferences.storedImei, passcode = null)
        }
    }

    /**
     * Clears the email, Facebook and password credentials but keeps imei, passcode and name.
     */
    fun setAutoAuth() {
        synchronized(authState) {
            authState = authState.copy(
                    authType = AuthType.AUTO
                    , email = null, password = null, fbToken = null)
        }
    }
}
