/*
 * Declares the error AuthRetry raises once its retry count reaches two.
 */
package com.brirario.domain.auth

internal class AuthException : IllegalStateException()
