/*
 * Licence data read from JSON. Every field has a default, so a missing member leaves null or zero.
 * The end date is private.
 */
package com.brirario.data.entity.auth

import com.google.gson.annotations.SerializedName

data class LicenceResponse (
    @SerializedName("license_id")
    val licenceId: String? = null,

    @SerializedName("end_date")
    private val dateExpiration: Long = 0,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("token")
    val token: String? = null
)
