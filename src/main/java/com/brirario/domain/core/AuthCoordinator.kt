/*
 * Links app-level auth callbacks to the auth state machine. It builds top-up request parameters
 * that carry the token, restarts the auth flow from the stored session token, and turns numeric
 * route segments into AuthEffect values. Those values are pushed on a PublishSubject that other
 * code subscribes to.
 */
package com.brirario.domain.core

import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthEffect
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.auth.AuthStore
import rx.subjects.PublishSubject

class AuthCoordinator(private var token: String,
                      private var preferences : AppPreferences,
                      private var stateMachineManager: AuthController,
                      private val authManager: AuthStore) {

    companion object Constants{
        val topUpSegment : String = "TOPUP"
        val authSegment : String = "AUTH"
        val zeroCode : Int = 0
        val topUpRequestCode : Int = 5000
        val authRequestCode : Int = 5001
        val routeCode : Int = 5002
    }
    private val authNotifications : PublishSubject<AuthEffect> = PublishSubject.create()

    /**
     * It is the same subject, so subscribers only receive effects emitted after they subscribe.
     */
    val authNotificationsEffect : PublishSubject<AuthEffect>
        get() = authNotifications

    /**
     * Example: buildTopUpParams("abc") gives {TOPUP=abc, AUTH=token}, where token is the
     * constructor value.
     */
    fun buildTopUpParams(topUpToken : String): Map<String, String> {
        return mapOf(Pair(topUpSegment, topUpToken), Pair(authSegment, token))
    }

    /**
     * The session token is pushed into the store first, so the event sent next works with it.
     * PasswordState gets activate and every other state gets login.
     */
    fun handleAuthState() {
        authManager.updateToken(preferences.sessionToken)
        if (stateMachineManager.state is AuthState2.PasswordState) {
            stateMachineManager.sendActivate()
        } else {
            stateMachineManager.sendLogin()
        }
    }

    /**
     * Non-numeric segments throw NumberFormatException and fall back to superMethod, as does any
     * number other than 0, 5000, 5001 or 5002. For example, "5001" emits Paused, while "abc" and
     * "42" call superMethod. The result of superMethod is discarded.
     */
    fun <T> routeAuthCallback(lastSegment: String, superMethod: () -> T) {
        try {
            val code: Int = Integer.parseInt(lastSegment)
            when {
                code == zeroCode -> authNotifications.onNext(AuthEffect.Refreshed())
                code == topUpRequestCode -> authNotifications.onNext(AuthEffect.Loaded())
                code == authRequestCode -> authNotifications.onNext(AuthEffect.Paused())
                code == routeCode -> authNotifications.onNext(AuthEffect.Idle())
                else -> superMethod()
            }
        } catch (e: NumberFormatException) {
            superMethod()
        }

    }

}
