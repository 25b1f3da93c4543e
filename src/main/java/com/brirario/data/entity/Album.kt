/*
 * Album record that Gson decodes from the annotated JSON keys. It is Java-serializable, so it can
 * travel as one object. Every parameter has a default, so Kotlin also makes a no-argument
 * constructor, and keys missing from the JSON keep these defaults.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY
import java.io.Serializable

data class Album(
        @SerializedName("id") val albumId: String = EMPTY,
        @SerializedName("image") val imageUrl: String = EMPTY,
        @SerializedName("title") val title: String = EMPTY,
        @SerializedName("release_date") val releaseDate: String = EMPTY,
        @SerializedName("tracks_count") val trackCount: Int = 0,
        @SerializedName("duration") val albumDuration: Int? = 0,
        @SerializedName("tracks") val tracks: List<Track> = ArrayList(),
        @SerializedName("artist") val artist: Artist? = null
) : Model , Serializable
