/*
 * Authentication request body with a required type and optional name, email, password, access
 * token and v1session. Its private properties have no public getters.
 */
package com.brirario.data.entity.auth

import com.google.gson.annotations.SerializedName

data class AuthBody(
    @SerializedName("type")
    private val type: String,

    @SerializedName("name")
    private val name: String? = null,

    @SerializedName("email")
    private val email: String? = null,

    @SerializedName("password")
    private val password: String? = null,

    @SerializedName("access_token")
    private val accessToken: String? = null,

    @SerializedName("v1session")
    private val v1session: String? = null
)
