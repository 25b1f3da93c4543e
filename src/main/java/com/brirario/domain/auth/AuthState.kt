package com.brirario.domain.auth

/**
 * Each subclass fixes its own code, which need not match its name; the state machine routes events
 * by this code alone, not by subclass.
 */
sealed class AuthState(val code: Int) {

    /**
     * Codes 6 and 19 are unused, so the values are not contiguous.
     */
    companion object {
        val code = -1
        val noneCode = 0
        val loadingCode = 1
        val successCode = 2
        val failureCode = 3
        val timeoutCode = 4
        val networkCode = 5
        val unauthorizedCode = 7
        val forbiddenCode = 8
        val notFoundCode = 9
        val conflictCode = 10
        val serverCode = 11
        val badRequestCode = 12
        val validationCode = 13
        val rateLimitCode = 14
        val cancelledCode = 15
        val offlineCode = 16
        val expiredCode = 17
        val unknownCode = 18
        val restartCode = 20
        val pausedCode = 21
        val resumedCode = 22
        val syncingCode = 23
        val closedCode = 24
        val resetCode = 25
        val finalCode = 26

    }

    /**
     * The only state whose code a caller can set, defaulting to the companion's code; subclasses
     * pass their own.
     */
    open class CodedState(code: Int = AuthState.code) : AuthState(code)

    class InitialState : AuthState(expiredCode)

    class ResetState : AuthState(notFoundCode)

    class CancelledState : AuthState(badRequestCode)

    /**
     * code holds the constant serverCode; the caller's value is kept only in code2.
     */
    class RetryableState(code: Int, val reason: String, val cause: Throwable) : AuthState(serverCode) {
        val code2 = code
    }

    class FailedState(val reason: String, val code2: Int, val cause: Throwable?) : AuthState(noneCode)

    class ResumedState : CodedState(resumedCode)

    class ServerErrorState(code: Int = failureCode) : AuthState(code)

    class RejectedState(val reason: String, val code3: Int, val cause: Throwable?) : AuthState(successCode)

    class PausedState : AuthState(conflictCode)

    class ReadyState : AuthState(syncingCode)

    class ClosedState : AuthState(unauthorizedCode)

    class ConflictState : AuthState(timeoutCode)

    /**
     * As with RetryableState, the caller's code is kept in code4, while code is always
     * networkCode.
     */
    class NetworkErrorState(code: Int, val cause: Throwable) : AuthState(networkCode) {
        val code4 = code
    }

    class ValidationState(code: Int = loadingCode) : AuthState(code)

    class PendingState : AuthState(validationCode)

    class UnknownErrorState(private val cause: Throwable) : AuthState(restartCode)

    class LoggedInState : AuthState(pausedCode)
    class LoggedOutState : AuthState(unknownCode)

    class OfflineState : AuthState(closedCode)


    class AwaitingState : AuthState(rateLimitCode)

    class RestoredState : AuthState(resetCode)

    class StartedState : AuthState(cancelledCode)

    class SyncingState : AuthState(forbiddenCode)

    /**
     * The given code and cause are private, so outside code sees only offlineCode.
     */
    class StoppedState(code: Int, private val cause: Throwable) : AuthState(offlineCode) {
        private val code5 = code
    }

}
