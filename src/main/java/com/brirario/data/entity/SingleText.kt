/*
 * Serializable Gson wrapper for a single string read from "value", empty by default.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY
import java.io.Serializable

data class SingleText(
        @SerializedName("value")
        val text: String = EMPTY
) : Model, Serializable
