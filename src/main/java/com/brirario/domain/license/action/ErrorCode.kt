/*
 * Sign-in error constants. authorizationCode alone is a String, so it compares against licence
 * types and not against numeric codes.
 */
package com.brirario.domain.license.action

import com.brirario.domain.action.AuthActionSource

/**
 * Error codes of the API's sign-in answers that void the stored licence, and the licence type that
 * stands for a licence error. 403 is the licence refusal as the stand-in servers send it; the
 * others are this build's values, distinct from each other.
 */
object ErrorCode {
    /**
     * Reads AuthActionSource.defaultCode(), which is 0, so both objects name the same value.
     */
    val defaultCode = AuthActionSource.defaultCode()
    val licenseCode = 403
    val tokenExpiredCode = 1016
    val sessionExpiredCode = 1012
    val invalidCode = 1013
    val blockedCode = 1014
    val rejectedCode = 1015
    val authorizationCode = "authorization"
}
