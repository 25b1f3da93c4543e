/*
 * Gson-mapped error body holding a code, a message, per-field error lists and optional
 * authorization type codes.
 */
package com.brirario.data.entity.error

import com.google.gson.annotations.SerializedName

class ErrorBody(
        @SerializedName("code")
        val code: Int,
        @SerializedName("message")
        val message: String,
        @SerializedName("errors")
        val errors: ErrorDetails,
        @SerializedName("authorization_types")
        val authorizationTypes: ArrayList<Int>?
)
