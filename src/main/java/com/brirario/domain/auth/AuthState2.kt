/*
 * Models the authentication flow as a fixed graph of singleton states, each mapping integer codes
 * from AuthState to the state that follows. Every object fills its own table from its init block
 * through addTransition, so its edges exist once the object is first used. A caller keeps a
 * current state, asks it for nextState with a code, and takes the result as the new current state.
 */
package com.brirario.domain.auth

import android.util.SparseArray

/**
 * Auth State flow graph using objects
 * */
sealed class AuthState2 {

    /**
     * Holds the outgoing edges of this one state; only addTransition writes to it.
     */
    private val transitions: SparseArray<AuthState2> = SparseArray<AuthState2>()

    /**
     * Stores or replaces the edge for key, so a repeated key keeps only the later state. Returns
     * the receiver so calls can be chained.
     */
    protected fun addTransition(key: Int, state: AuthState2): AuthState2 {
        transitions.put(key, state)
        return this
    }

    /**
     * Returns null when this state has no edge for key, so callers must handle codes that the
     * state does not list.
     */
    fun nextState(key: Int) = transitions.get(key)

    object WelcomeState : AuthState2() {
        init {
            addTransition(key = AuthState.pausedCode, state = HomeState)
            addTransition(key = AuthState.code, state = LoginState)
        }
    }

    object HomeState : AuthState2() {
        init {
            addTransition(key = AuthState.restartCode, state = SplashState)
            addTransition(key = AuthState.unauthorizedCode, state = ProfileState)
            addTransition(key = AuthState.noneCode, state = SplashState)
            addTransition(key = AuthState.code, state = LoginState)
        }

    }

    /**
     * unknownCode here is the only edge in the graph that leads to WelcomeState.
     */
    object SplashState : AuthState2() {
        init {
            addTransition(key = AuthState.code, state = LoginState)
            addTransition(key = AuthState.unknownCode, state = WelcomeState)
            addTransition(key = AuthState.resumedCode, state = LoginState)
        }
    }

    /**
     * Four codes collapse to two outcomes: loadingCode and closedCode lead to RegisterState, while
     * noneCode and resetCode lead to SplashState.
     */
    object LoginState : AuthState2() {
        init {
            addTransition(AuthState.loadingCode, state = RegisterState)
            addTransition(AuthState.closedCode, state = RegisterState)
            addTransition(AuthState.noneCode, state = SplashState)
            addTransition(AuthState.resetCode, state = SplashState)
        }
    }

    /**
     * networkCode steps back one state both here (to LoginState) and in OtpState (to
     * RegisterState).
     */
    object RegisterState : AuthState2() {
        init {
            addTransition(key = AuthState.timeoutCode, state = OtpState)
            addTransition(key = AuthState.failureCode, state = OtpState)
            addTransition(key = AuthState.networkCode, state = LoginState)
            addTransition(key = AuthState.syncingCode, state = OtpState)
        }
    }

    /**
     * forbiddenCode and expiredCode map the same way here as in PasswordState, VerifyState and
     * ConsentState.
     */
    object ProfileState : AuthState2() {
        init {
            addTransition(key = AuthState.validationCode, state = VerifyState)
            addTransition(key = AuthState.notFoundCode, state = PasswordState)
            addTransition(key = AuthState.expiredCode, state = SplashState)
            addTransition(key = AuthState.forbiddenCode, state = RegisterState)
        }
    }

    /**
     * Reached only from PasswordState, through conflictCode.
     */
    object ResetState : AuthState2() {
        init {
            addTransition(key = AuthState.badRequestCode, state = ProfileState)
            addTransition(key = AuthState.serverCode, state = PasswordState)
        }
    }

    object PasswordState : AuthState2() {
        init {
            addTransition(key = AuthState.conflictCode, state = ResetState)
            addTransition(key = AuthState.forbiddenCode, state = RegisterState)
            addTransition(key = AuthState.expiredCode, state = SplashState)
        }
    }

    /**
     * VerifyState and ConsentState point at each other through rateLimitCode and offlineCode, so
     * the flow can cycle between them.
     */
    object VerifyState : AuthState2() {
        init {
            addTransition(key = AuthState.rateLimitCode, state = ConsentState)
            addTransition(key = AuthState.forbiddenCode, state = RegisterState)
            addTransition(key = AuthState.expiredCode, state = SplashState)
        }
    }

    object ConsentState : AuthState2() {
        init {
            addTransition(key = AuthState.cancelledCode, state = ProfileState)
            addTransition(key = AuthState.offlineCode, state = VerifyState)
            addTransition(key = AuthState.notFoundCode, state = PasswordState)
            addTransition(key = AuthState.forbiddenCode, state = RegisterState)
            addTransition(key = AuthState.expiredCode, state = SplashState)
        }
    }

    /**
     * Reached only from RegisterState; successCode ends in SplashState rather than HomeState.
     */
    object OtpState : AuthState2() {
        init {
            addTransition(key = AuthState.unauthorizedCode, state = ProfileState)
            addTransition(key = AuthState.networkCode, state = RegisterState)
            addTransition(key = AuthState.successCode, state = SplashState)
            addTransition(key = AuthState.resetCode, state = RegisterState)
        }
    }
}
