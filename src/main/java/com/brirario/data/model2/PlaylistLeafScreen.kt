/*
 * Gson-read playlist screen with mutable playlist and modules. If the "modules" key is absent, the
 * field keeps its empty list.
 */
package com.brirario.data.model2

import com.google.gson.annotations.SerializedName
import com.brirario.data.entity.Playlist
import com.brirario.data.layout.Module
import java.util.Collections

class PlaylistLeafScreen(
        @SerializedName("playlist")
        var playlist: Playlist? = null,
        @SerializedName("modules")
        var modules: List<Module> = Collections.emptyList()
)
