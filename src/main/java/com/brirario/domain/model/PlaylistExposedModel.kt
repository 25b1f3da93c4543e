/*
 * Carries a playlist's id, display data and tracks. isEmpty looks only at tracks, so a nonzero
 * tracksCount does not matter.
 */
package com.brirario.domain.model

import com.brirario.data.util.EMPTY

data class PlaylistExposedModel(

    val playlistId: String = EMPTY,
    val title: String = EMPTY,
    val imageUrl: String = EMPTY,
    val duration: Int = 0,
    val tracksCount: Int = 0,
    val tracks: List<TrackModel> = arrayListOf()

): EmptyCheck {
    override fun isEmpty(): Boolean = tracks.isEmpty()
}
