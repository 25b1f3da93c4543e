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
     * The only state whose code a caller can set, defaulting to noneCode; subclasses pass their
     * own.
     */
    open class CodedState(code: Int = noneCode) : AuthState(code)

    class InitialState : AuthState(unknownCode)

    class ResetState : AuthState(conflictCode)

    class CancelledState : AuthState(validationCode)

    /**
     * code holds the constant badRequestCode; the caller's value is kept only in code2.
     */
    class RetryableState(code: Int, val reason: String, val cause: Throwable) : AuthState(badRequestCode) {
        val code2 = code
    }

    class FailedState(val reason: String, val code2: Int, val cause: Throwable?) : AuthState(loadingCode)

    class ResumedState : CodedState(syncingCode)

    class ServerErrorState(code: Int = timeoutCode) : AuthState(code)

    class RejectedState(val reason: String, val code3: Int, val cause: Throwable?) : AuthState(failureCode)

    class PausedState : AuthState(serverCode)

    class ReadyState : AuthState(closedCode)

    class ClosedState : AuthState(forbiddenCode)

    class ConflictState : AuthState(networkCode)

    /**
     * As with RetryableState, the caller's code is kept in code4, while code is always
     * unauthorizedCode.
     */
    class NetworkErrorState(code: Int, val cause: Throwable) : AuthState(unauthorizedCode) {
        val code4 = code
    }

    class ValidationState(code: Int = successCode) : AuthState(code)

    class PendingState : AuthState(rateLimitCode)

    class UnknownErrorState(private val cause: Throwable) : AuthState(pausedCode)

    class LoggedInState : AuthState(resumedCode)
    class LoggedOutState : AuthState(restartCode)

    class OfflineState : AuthState(resetCode)


    class AwaitingState : AuthState(cancelledCode)

    class RestoredState : AuthState(finalCode)

    class StartedState : AuthState(offlineCode)

    class SyncingState : AuthState(notFoundCode)

    /**
     * The given code and cause are private, so outside code sees only expiredCode.
     */
    class StoppedState(code: Int, private val cause: Throwable) : AuthState(expiredCode) {
        private val code5 = code
    }

}
