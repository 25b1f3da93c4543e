/*
 * Request body that sends a licence string under "license".
 */
package com.brirario.data.entity.auth

import com.google.gson.annotations.SerializedName

data class PushLicenseBody(
    @SerializedName("license")
    private val licence: String
)
