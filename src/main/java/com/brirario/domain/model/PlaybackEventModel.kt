/*
 * Describes a playback event: track, artist and album ids and names, an optional playlist, a saved
 * flag and a duration. These default to EMPTY, null, false or zero.
 */
package com.brirario.domain.model

import com.brirario.data.util.EMPTY

data class PlaybackEventModel
(
    val trackId: String = EMPTY,
    val trackName: String = EMPTY,
    val artistId: String = EMPTY,
    val artistName: String = EMPTY,
    val albumId: String = EMPTY,
    val albumName: String = EMPTY,
    val playlistId: String? = null,
    val playlistName: String? = null,
    val isSaved: Boolean = false,
    val duration: Long = 0
)
