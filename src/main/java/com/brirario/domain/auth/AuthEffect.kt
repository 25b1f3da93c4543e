/*
 * One-shot auth outcomes for observers. The effect mapper builds most of them from failure states,
 * while the controller pushes Dismissed and FailedWithReason itself.
 */
package com.brirario.domain.auth

import com.brirario.data.entity.error.ApiException

sealed class AuthEffect {
  class Rejected(val reason: AuthFailureReason) : AuthEffect()
  class Loaded : AuthEffect()
  class Refreshed : AuthEffect()
  class Started : AuthEffect()
  class Completed : AuthEffect()
  class Idle : AuthEffect()
  class FailedWithReason(val reason: AuthFailureReason) : AuthEffect()
  class Paused : AuthEffect()
  /**
   * The list holds only types 9 or 10, and it is empty when the error carries none.
   */
  class AuthorizationTypesReceived(val authorizationTypes: ArrayList<Int>) : AuthEffect()
  class Cancelled : AuthEffect()
  class Reset : AuthEffect()
  class Restarted : AuthEffect()
  class FailedWithError(val throwable: ApiException) : AuthEffect()
  class Dismissed : AuthEffect()
  class TokenReceived(val token: String) : AuthEffect()
}
