/*
 * Titled list of tracks from the API. itemsCount is read from its own JSON key and is not computed
 * from items, so the two can differ.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY
import java.io.Serializable

data class TrackNamedCollection(
        @SerializedName("display_name") val title: String = EMPTY,
        @SerializedName("elements_number") val itemsCount: Int = 0,
        @SerializedName("items") val items: List<Track> = emptyList()
) : Model, Serializable
