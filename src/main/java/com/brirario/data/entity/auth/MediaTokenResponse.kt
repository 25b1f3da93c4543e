/*
 * Holds the media token read from the "mtoken" JSON member.
 */
package com.brirario.data.entity.auth

import com.google.gson.annotations.SerializedName

data class MediaTokenResponse(
    @SerializedName("mtoken")
    val mediaToken: String? = null
)
