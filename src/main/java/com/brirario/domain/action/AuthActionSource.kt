/*
 * Commands implement execute and read their expected licence types and codes from the companion.
 * Several of those codes forward to ErrorCode, so the two sets stay numerically tied.
 */
package com.brirario.domain.action

import com.brirario.domain.auth.AuthState as AuthAction
import rx.Observable

/**
 * A command the auth handler runs for an event; it answers with the events that follow it.
 */
interface AuthActionSource {

    /**
     * Events come out as AuthAction, an import alias of AuthState, so implementers emit AuthState
     * values.
     */
    fun execute(): Observable<AuthAction>

    /**
     * Licence types and error codes the commands compare with the server's answers. The server's
     * own values are not known from this code base: the codes below are this build's, each
     * distinct, with 400 (a field error) and 0 (no server code) as the stand-in servers send them.
     */
    companion object {
        fun expiredType() = "expired"
        fun invalidType() = "invalid"

        /**
         * Carried by an expired licence together with its top-up token.
         */
        fun failureCode() = ErrorCode.token

        /**
         * For a failure that brought no server code.
         */
        fun defaultCode() = 0

        fun unknownErrorCode() = -1
        // 1011 is not ErrorCode.cancelled (1003), so a check against one does not match the other.
        fun cancelledCode() = 1011
        // Returns 1010, the same value as ErrorCode.verifyErrorCode(), so an expired answer and a
        // verify request compare equal.
        fun expiredCode() = ErrorCode.verifyErrorCode()
    }

    /**
     * The codes the effect mappers turn into UI effects, and the API errors that send the state
     * machine to restore the media token or verify the licence.
     */
    object ErrorCode {
        val completed = 1001
        val token = 1002
        val cancelled = 1003
        val reset = 1004
        val authorizationTypes = 1005
        val restarted = 1006
        val started = 1007
        val failedWithReason = 1008
        val failedWithError = 400

        fun restoreErrorCode() = 1009
        fun verifyErrorCode() = 1010
    }
}
