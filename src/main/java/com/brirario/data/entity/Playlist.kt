/*
 * Mutable Gson-mapped playlist. JSON "title" fills name and "image" fills imageUrl. Every field is
 * nullable except duration, which defaults to zero.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName

data class Playlist(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("title")
        var name: String? = null,
        @SerializedName("image")
        var imageUrl: String? = null,
        @SerializedName("tracks_count")
        var tracksCount: Int? = null,
        @SerializedName("tracks")
        var tracks: List<Track>? = null,
        @SerializedName("duration")
        var duration: Int = 0,
        @SerializedName("user")
        var user: User? = null,
        @SerializedName("revision")
        var revision: Int? = null
) : Model
