/*
 * Turns auth machine states into UI effects. toAuthEffect picks a mapper by the state's type, and
 * each mapper switches on that state's error code. Codes that no branch matches fall back to a
 * failure effect whose reason comes from the cause.
 */
package com.brirario.domain.auth

import com.brirario.data.entity.error.ApiErrorException
import com.brirario.data.entity.error.ErrorResponse
import com.brirario.data.module.isIoException
import com.brirario.domain.action.AuthActionSource
import java.net.SocketTimeoutException

/**
 * Returns null for any state that is not one of the four failure-like types, so callers emit
 * nothing for ordinary transitions.
 */
fun AuthState.toAuthEffect(): AuthEffect? = when (this) {
  is AuthState.FailedState -> fromLoginAction(this)
  is AuthState.RejectedState -> fromRegisterAction(this)
  is AuthState.NetworkErrorState -> fromResultAction(this)
  is AuthState.RetryableState -> fromTokenAction(this)
  else -> null
}

/**
 * A code that no branch matches becomes Rejected, carrying a network or unknown reason taken from
 * the cause, whereas fromRegisterAction always reports UnknownFailure.
 */
fun fromLoginAction(action: AuthState.FailedState) = when (action.code2) {
  AuthActionSource.ErrorCode.completed -> AuthEffect.Completed()
  AuthActionSource.ErrorCode.token -> AuthEffect.TokenReceived(action.reason)
  AuthActionSource.ErrorCode.cancelled -> AuthEffect.Cancelled()
  AuthActionSource.ErrorCode.reset -> AuthEffect.Reset()
  AuthActionSource.ErrorCode.authorizationTypes -> AuthEffect.AuthorizationTypesReceived(action.cause.toAuthorizationTypes())
  AuthActionSource.ErrorCode.restarted -> AuthEffect.Restarted()
  else -> AuthEffect.Rejected(action.cause.toFailureReason())
}

fun fromRegisterAction(action: AuthState.RejectedState) = when (action.code3) {
  AuthActionSource.ErrorCode.completed -> AuthEffect.Completed()
  AuthActionSource.ErrorCode.token -> AuthEffect.TokenReceived(action.reason)
  AuthActionSource.ErrorCode.reset -> AuthEffect.Reset()
  AuthActionSource.ErrorCode.authorizationTypes -> AuthEffect.AuthorizationTypesReceived(action.cause.toAuthorizationTypes())
  AuthActionSource.ErrorCode.restarted -> AuthEffect.Restarted()
  else -> AuthEffect.FailedWithReason(AuthFailureReason.UnknownFailure())
}

fun fromResultAction(action: AuthState.NetworkErrorState) = when (action.code4) {
  AuthActionSource.ErrorCode.started -> AuthEffect.Started()
  AuthActionSource.ErrorCode.failedWithReason -> AuthEffect.FailedWithReason(AuthFailureReason.UnknownFailure())
  // Uses the cause as an ApiErrorException if it is one and otherwise treats it as an
  // ErrorResponse; either way it is passed on as the effect's ApiException.
  AuthActionSource.ErrorCode.failedWithError -> AuthEffect.FailedWithError(action.cause as? ApiErrorException
      ?: action.cause as ErrorResponse)
  else -> AuthEffect.Rejected(action.cause.toFailureReason())
}

fun fromTokenAction(action: AuthState.RetryableState) = when (action.code2) {
  AuthActionSource.ErrorCode.token -> AuthEffect.TokenReceived(action.reason)
  AuthActionSource.ErrorCode.authorizationTypes -> AuthEffect.AuthorizationTypesReceived(action.cause.toAuthorizationTypes())
  AuthActionSource.ErrorCode.completed -> AuthEffect.Completed()
  AuthActionSource.ErrorCode.reset -> AuthEffect.Reset()
  AuthActionSource.ErrorCode.cancelled -> AuthEffect.Cancelled()
  else -> AuthEffect.FailedWithReason(action.cause.toFailureReason())
}

/**
 * A socket timeout, or any cause that isIoException accepts, gives NetworkFailure, and everything
 * else gives UnknownFailure. Example: a null cause gives UnknownFailure, because the safe call
 * yields null rather than true.
 */
fun Throwable?.toFailureReason(): AuthFailureReason {
  return when {
    this is SocketTimeoutException || this?.isIoException() == true -> AuthFailureReason.NetworkFailure()
    else -> AuthFailureReason.UnknownFailure()
  }
}

/**
 * A cause that is not an ErrorResponse, including null, gives an empty list, and so does a missing
 * list. Example: [3, 9, 10, 12] becomes [9, 10].
 */
fun Throwable?.toAuthorizationTypes(): ArrayList<Int> {
  return when(this) {
    // Only authorization types 9 and 10 are kept
    is ErrorResponse -> error.authorizationTypes?.filter {
      it == 9 ||
          it == 10
    } as ArrayList<Int>? ?: ArrayList()
    else -> ArrayList()
  }
}
