package com.brirario.domain.model

import com.brirario.data.util.empty

data class RadioModel(
    val id: String = empty,
    val name: String = empty,
    val tracks: List<TrackModel> = listOf()
): EmptyCheck {
    /**
     * Empty means no tracks, whatever the id or name.
     */
    override fun isEmpty(): Boolean = tracks.isEmpty()
}
