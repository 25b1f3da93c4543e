/*
 * Serializable Gson-mapped group of playlists with a display title, an element count and the
 * items. Each field has an empty default.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY
import java.io.Serializable
import java.util.Collections

class PlaylistCollection(
        @SerializedName("display_name")
        val title: String = EMPTY,
        @SerializedName("elements_number")
        val elementsNumber: Int = 0,
        @SerializedName("items")
        val items: List<Playlist> = Collections.emptyList()
) : Model, Serializable
