package com.brirario.domain.model

import com.brirario.data.util.empty

data class PlaylistExposedModel(

    val playlistId: String = empty,
    val title: String = empty,
    val imageUrl: String = empty,
    val duration: Int = 0,
    val tracksCount: Int = 0,
    val tracks: List<TrackModel> = arrayListOf()

): EmptyCheck {
    /**
     * Empty means no tracks, even when an id, title or tracksCount is set.
     */
    override fun isEmpty(): Boolean = tracks.isEmpty()
}
