/*
 * Gson-mapped playback history entry. timeStamp has no annotation, so its JSON key is the field
 * name itself.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName

data class PlaybackHistoryResponseInfo(
        @SerializedName("id")
        val playbackEventId: String,
        val timeStamp: Long,
        @SerializedName("track")
        val track: Track?
) : Model
