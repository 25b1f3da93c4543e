/*
 * Gson-mapped radio with an id, a name and a track list. The fields are nullable even though they
 * default to empty values.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY

data class RadioResponse(
        @SerializedName("id")
        val id: String? = EMPTY,
        @SerializedName("name")
        val name: String? = EMPTY,
        @SerializedName("tracks")
        val tracks: List<Track>? = emptyList()
) : Model
