/*
 * Per-field validation message lists read by Gson; the password lists default to empty only when
 * the object is built through the Kotlin constructor.
 */
package com.brirario.data.entity.error

import com.google.gson.annotations.SerializedName

data class ErrorDetails(
        @SerializedName("email")
        val email: ArrayList<String>,
        @SerializedName("license")
        val license: ArrayList<String>,
        @SerializedName("new_password")
        val newPassword: ArrayList<String> = arrayListOf(),
        @SerializedName("current_password")
        val currentPassword: ArrayList<String> = arrayListOf()
)
