/*
 * Mutable Gson-mapped snap with a video and thumbnail URL, a description, a like count, its
 * original track and its user.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName

data class Snap(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("original_track")
        var originalTrack: Track? = null,
        @SerializedName("like_count")
        var likesCount: Int = 0,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("thumbnail_url")
        var thumbnailUrl: String? = null,
        @SerializedName("video_url")
        var videoUrl: String? = null,
        @SerializedName("user")
        var user: User? = null
) : Model
