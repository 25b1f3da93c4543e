/*
 * Holds mutable sign-in inputs: only authType must be given, and every other field defaults to
 * null and can be set later.
 */
package com.brirario.domain.model.auth

data class AuthParams(var passcode: String? = null,
                      var imei: String? = null,

                      var authType: AuthType,

                      var name: String? = null,
                      var email: String? = null,
                      var password: String? = null,
                      var fbToken: String? = null)
