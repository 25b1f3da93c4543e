/*
 * Signs a user up or in with credentials held by the auth store, posting them together with the
 * stored license. The returned user is passed to saveUserForRealmUseCase, and only after it emits
 * are the tokens stored and the sign-in reported. Failures go through handleError, which retries
 * as the auth store decides and maps any remaining error to an auth state.
 */
package com.brirario.domain.action

import com.brirario.data.entity.auth.AuthBody
import com.brirario.data.entity.auth.SingInResponse
import com.brirario.data.module.RemoteDataSource
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthState as AuthAction
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.license
import com.brirario.domain.core.mediaToken
import com.brirario.domain.core.sessionToken
import com.brirario.domain.core.userId
import com.brirario.domain.core.EventTracker
import com.brirario.domain.core.UserLoginInfo
import com.brirario.domain.model.UserModel
import com.brirario.domain.model.auth.AuthType
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.interactor.DeleteItem
import rx.Observable

open class UserSignInAction(private val restApiService: RemoteDataSource,
                            private val preferences: AppPreferences,
                            private val analyticsReporter: EventTracker,
                            private val saveUserForRealmUseCase: DeleteItem,
                            private val authManager: AuthStore) : AuthActionSource {

    override fun execute(): Observable<AuthAction> {
        // authState is captured when execute is called, so the credentials come from that moment.
        // The authType used after the response is read from the store again and can differ if the
        // state changed meanwhile.
        val authState = authManager.authState
        // defer builds the body and reads the license on each subscription, including every
        // resubscription that handleError's retry causes.
        return Observable.defer {
            val authBody = AuthBody(
                    type = authState.authType.value,
                    name = authState.name,
                    email = authState.email,
                    password = authState.password)
            restApiService.signUp(preferences.license, authBody)
        }.flatMap { signInWithSession(it, authManager.authState.authType) }
                .map<AuthAction> { AuthAction.ClosedState() }
                .compose { handleError(it) }
    }

    private fun signInWithSession(response: SingInResponse, authType: AuthType): Observable<Unit> {
        val user = EntityMapper.toDomain(response.user) as UserModel
        // If the use case emits nothing, no session is saved and no ClosedState follows.
        return saveUserForRealmUseCase.buildUseCaseObservable(user)
                .doOnNext { saveSession(response, authType) }
    }

    private fun saveSession(response: SingInResponse, authType: AuthType) {
        preferences.apply {
            mediaToken = response.mediaToken ?: EMPTY
            userId = response.userId ?: EMPTY
            sessionToken = response.sessionId ?: EMPTY
            // Saving the user authorization method
            val firstName = response.user?.name ?: EMPTY
            // Login info is recorded only for AUTO; other auth types leave any stored login info
            // as it is.
            if (authType == AuthType.AUTO) {
                setUserLoginInfo(UserLoginInfo(UserLoginInfo.IdentityType.AUTO, firstName = firstName))
            }
        }
        analyticsReporter.reportSignIn()
    }

    /**
     * This policy resubscribes whenever the observable from handleErrorWithRetry emits. An error
     * from that observable is turned into a state by toAuthState.
     */
    protected open fun handleError(observable: Observable<AuthAction>): Observable<AuthAction> {
        return observable
                .retryWhen {
                    it.flatMap {
                        authManager.handleErrorWithRetry(it, restApiService)
                    }
                }
                .onErrorReturn { authManager.toAuthState(it) }
    }

}
