/*
 * toFailureReason yields NetworkFailure for timeouts and I/O causes, UnknownFailure otherwise.
 */
package com.brirario.domain.auth

import com.brirario.data.util.EMPTY

sealed class AuthFailureReason {
  class NetworkFailure : AuthFailureReason()
  class UnknownFailure(private val message: String = EMPTY) : AuthFailureReason()
}
