/*
 * Exception whose message, code and authorization types all come from its error body, which must
 * be assigned before any of these accessors runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.brirario.data.entity.error

import com.google.gson.annotations.SerializedName

class ErrorResponse : ApiException() {

    @SerializedName("error")
    lateinit var error: ErrorBody

    val authorizationTypes: ArrayList<Int>? get() = error.authorizationTypes

    override fun getErrorMessage(): String {
        return error.message
    }

    override fun errorCode(): Int {
        return error.code
    }
}
