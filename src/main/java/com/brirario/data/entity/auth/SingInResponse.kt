/*
 * Sign-in result read from JSON: session id, media token, user id and user, plus a private success
 * flag. Every field has a default, and success defaults to false.
 */
package com.brirario.data.entity.auth

import com.google.gson.annotations.SerializedName
import com.brirario.data.entity.User

data class SingInResponse(
    @SerializedName("session_id")
    val sessionId: String? = null,

    @SerializedName("mtoken")
    val mediaToken: String? = null,

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("success")
    private val success: Boolean = false,

    @SerializedName("user")
    val user: User? = null
)
