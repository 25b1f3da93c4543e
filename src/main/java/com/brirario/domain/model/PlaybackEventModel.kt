package com.brirario.domain.model

import com.brirario.data.util.getEmpty

/**
 * Defaults give empty strings and zero duration, while playlist fields stay null when there is no
 * playlist.
 */
data class PlaybackEventModel
(
    val trackId: String = getEmpty(),
    val trackName: String = getEmpty(),
    val artistId: String = getEmpty(),
    val artistName: String = getEmpty(),
    val albumId: String = getEmpty(),
    val albumName: String = getEmpty(),
    val playlistId: String? = null,
    val playlistName: String? = null,
    val isSaved: Boolean = false,
    val duration: Long = 0
)
