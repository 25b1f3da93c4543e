/*
 * Holds the status string of an API reply, falling back to EMPTY when the key is absent.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY

class StatusResponse(
        @SerializedName("status") val status: String = EMPTY
)
