package com.brirario.domain.core

import com.brirario.data.entity.error.ApiErrorException
import com.brirario.domain.action.AuthActionSource
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.auth.AuthStore
import rx.Observable
import rx.Scheduler

class AuthErrorRetrier(
        private val stateMachineManager: AuthController,
        private val preferences: AppPreferences,
        private val authManager : AuthStore) {

    /**
     * Retries t after an ApiErrorException, once the auth state machine reaches ProfileState. Any
     * other error is passed on and ends the stream.
     */
    fun <T> retryOnAuthError(t: Observable<T>, scheduler: Scheduler): Observable<T> {
        return t.retryWhen { errorObservable ->
            errorObservable.flatMap { error ->
                if (error is ApiErrorException) {
                    // In PasswordState the stored session token is pushed back to the store and
                    // activation is requested, whatever the error code.
                    if (stateMachineManager.state == AuthState2.PasswordState) {
                        authManager.updateToken(preferences.sessionToken)
                        stateMachineManager.sendActivate()
                    } else {
                        // A restore error retries verification when already in VerifyState, and
                        // requests a restore otherwise. Other codes send no auth event: signed in
                        // they are passed on, otherwise they wait for ProfileState.
                        if (error.errorCode == AuthActionSource.ErrorCode.restoreErrorCode()) {
                            if (stateMachineManager.state == AuthState2.VerifyState) {
                                stateMachineManager.sendRetry()
                            } else {
                                stateMachineManager.sendRestore()
                            }
                        } else if (error.errorCode == AuthActionSource.ErrorCode.verifyErrorCode()) {
                            stateMachineManager.sendVerify()
                        } else if (stateMachineManager.state == AuthState2.ProfileState) {
                            // Signed in and no auth event sent: waiting for ProfileState would
                            // resubscribe at once, forever, so the error is passed on.
                            return@flatMap Observable.error<AuthState2>(error)
                        }
                    }
                    // resubscribe once the auth flow has reached the profile state
                    stateMachineManager.observeState2()
                        .filter { it is AuthState2.ProfileState }
                        .observeOn(scheduler)
                        .take(1)
                } else {
                    Observable.error(error)
                }
            }
        }
    }

}
