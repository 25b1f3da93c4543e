/*
 * Mutable Gson-mapped playback event that links a track to a licence, a user and an origin.
 * Instances are batched in RemotePlaybackList.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName

data class RemotePlaybackEvent(
        @SerializedName("uuid")
        var uuid: String,
        @SerializedName("license_id")
        var licence: String,
        @SerializedName("track_id")
        var trackId: String,
        @SerializedName("origin_type")
        var originType: String,
        @SerializedName("origin_id")
        var originId: String?,
        @SerializedName("user_id")
        var userId: String
)
