/*
 * Playlist sync body whose private fields have no getters, so only serialization reads them.
 */
package com.brirario.data.entity.sync

import com.google.gson.annotations.SerializedName

class SyncPlaylist(
    @SerializedName("title")
    private val title: String,
    @SerializedName("revision")
    private val revision: Int,
    @SerializedName("tracks")
    private val tracks: List<String>)
