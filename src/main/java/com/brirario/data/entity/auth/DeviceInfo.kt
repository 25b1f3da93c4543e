/*
 * Device description for JSON, with a required device id and platform code. Passcode, imei and
 * legacy are mutable and stay null until set.
 */
package com.brirario.data.entity.auth

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("device_id")
    val deviceId: String,

    @SerializedName("platform")
    val platform: Int,

    @SerializedName("passcode")
    var passcode: String? = null,

    @SerializedName("imei")
    var imei: String? = null,

    @SerializedName("legacy")
    var legacy: Boolean? = null
)
