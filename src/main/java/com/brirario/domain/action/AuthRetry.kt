/*
 * Wraps the sign-in stream of UserSignInAction with a bounded retry. Each failure is counted: the
 * first one resubscribes to the source, and a count of two becomes an AuthException that stops
 * retrying. Whatever error still escapes is replaced by one RestoredState emission, so subscribers
 * never receive onError from this stream.
 */
package com.brirario.domain.action

import com.brirario.data.module.RemoteDataSource
import com.brirario.domain.auth.AuthException
import com.brirario.domain.auth.AuthState
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.EventTracker
import com.brirario.domain.interactor.DeleteItem
import rx.Observable

class AuthRetry(
        restApiService: RemoteDataSource,
        preferences: AppPreferences,
        analyticsReporter: EventTracker,
        saveUserForRealmUseCase: DeleteItem,
        authManager: AuthStore
) : UserSignInAction(restApiService, preferences, analyticsReporter, saveUserForRealmUseCase, authManager) {
    // Resubscribes once after a failure; a second failure, or any error left over, ends in RestoredState.
    override fun handleError(observable: Observable<AuthState>): Observable<AuthState> {
        return observable
                .retryWhen(RetryWithLimit::retryWithLimit)
                .onErrorResumeNext(AuthErrorFallback::fallbackToRestoredState)
    }

    companion object

    private object RetryWithLimit {
        /**
         * scan keeps a running count of errors. For errors e1 and e2 it yields 1 and 2:
         * checkRetryLimit passes 1 on as a resubscribe signal and turns 2 into an error.
         */
        fun retryWithLimit(errors: Observable<out Throwable>): Observable<Int> {
            return errors
                    .scan(0, RetryAttemptCounter::increment)
                    .flatMap(RetryLimitCheck::checkRetryLimit)
        }

        private object RetryAttemptCounter {
            fun increment(count: Int, throwable: Throwable) = count + 1
        }

        private object RetryLimitCheck {
            fun checkRetryLimit(attempts: Int): Observable<Int> {
                return if (attempts >= 2) {
                    Observable.error(AuthException())
                } else {
                    Observable.just(attempts)
                }
            }
        }
    }

    private object AuthErrorFallback {
        /**
         * The error itself is ignored, so an AuthException and a source error both end in the same
         * RestoredState.
         */
        fun fallbackToRestoredState(e: Throwable): Observable<AuthState.RestoredState> {
            return Observable.just(AuthState.RestoredState())
        }
    }
}
