/*
 * Describes where playback comes from as a type string plus an optional id. NoneContext and
 * UnknownContext both use type "null", so the type alone cannot tell them apart.
 */
package com.brirario.domain.player

import com.brirario.domain.model.CategoryModel

sealed class PlaybackContext(val type: String?, val id: String? = null) {
    class Playlist(val playlistId: String, val playlistTitle: String) : PlaybackContext("playlist", playlistId)
    class Album(private val albumId: String, private val albumTitle: String) : PlaybackContext("album", albumId)
    class NoneContext : PlaybackContext("null")
    class Karaoke : PlaybackContext("karaoke")
    class UnknownContext : PlaybackContext("null")

    /**
     * Both radio kinds pass their id as the context id and differ only in type string.
     */
    sealed class Radio(private val radioId: String, val category: CategoryModel, type: String?) : PlaybackContext(type, radioId) {
        class StationRadio(id: String, category: CategoryModel) : Radio(id, category, "radio")
        class TrackRadio(id: String, category: CategoryModel) : Radio(id, category, "track_radio")
    }

    companion object
}
