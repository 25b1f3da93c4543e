/*
 * Gson-mapped reply to a posted playback event, holding only its status string.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY

data class PostPlaybackEventResponse(
        @SerializedName("status")
        val status: String = EMPTY
)
