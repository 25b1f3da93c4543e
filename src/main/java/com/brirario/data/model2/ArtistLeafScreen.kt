/*
 * Gson-read artist screen with the artist and its modules. Both fields have defaults, so Kotlin
 * adds a no-arg constructor and missing keys keep null or an empty list.
 */
package com.brirario.data.model2

import com.google.gson.annotations.SerializedName
import com.brirario.data.entity.Artist
import com.brirario.data.layout.Module
import java.util.Collections

data class ArtistLeafScreen(
        @SerializedName("artist")
        val artist: Artist? = null,
        @SerializedName("modules")
        val modules: List<Module> = Collections.emptyList()
)
