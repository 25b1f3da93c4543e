/*
 * Serializable playlist variant whose fields are all non-null. The defaults are an empty string,
 * zero or a new list.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY
import java.io.Serializable

data class PlaylistExposed(
        @SerializedName("id")
        val playlistId: String = EMPTY,
        @SerializedName("title")
        val title: String = EMPTY,
        @SerializedName("image")
        val imageUrl: String = EMPTY,
        @SerializedName("duration")
        val duration: Int = 0,
        @SerializedName("tracks_count")
        val tracksCount: Int = 0,
        @SerializedName("tracks")
        val tracks: MutableList<Track> = arrayListOf()
) : Model, Serializable
