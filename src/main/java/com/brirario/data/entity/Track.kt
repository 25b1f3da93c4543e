/*
 * Track record that Gson decodes from the annotated JSON keys. It can embed its own artist, album
 * and karaoke data and stays Java-serializable.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY
import java.io.Serializable

data class Track(
        @SerializedName("title") val name: String = EMPTY,
        @SerializedName("url") val url: String = EMPTY,
        @SerializedName("duration") val duration: Long = 0,
        @SerializedName("id") val trackId: String = EMPTY,
        @SerializedName("track_number") val position: Int = 0,
        @SerializedName("karaoke_track") val karaokeInfo: KaraokeInfo? = null,
        @SerializedName("artist") val artist: Artist? = null,
        @SerializedName("album") val album: Album? = null,
        @SerializedName("rbt") val rbt: Boolean = false
) : Model, Serializable
