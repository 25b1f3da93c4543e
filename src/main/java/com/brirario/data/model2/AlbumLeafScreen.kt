/*
 * Gson-read album screen holding the "album" object and its "modules" list, both reassignable.
 */
package com.brirario.data.model2

import com.google.gson.annotations.SerializedName
import com.brirario.data.entity.Album
import com.brirario.data.layout.Module

data class AlbumLeafScreen(
        @SerializedName("album")
        var album: Album?,
        @SerializedName("modules")
        var modules: List<Module>) {
}
