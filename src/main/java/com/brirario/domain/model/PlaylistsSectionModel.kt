/*
 * Groups playlists under a title and count. Emptiness depends on items alone, not on count.
 */
package com.brirario.domain.model

class PlaylistsSectionModel(
    val title: String,
    val count: Int,
    val items: List<PlaylistModel>

): EmptyCheck {
    override fun isEmpty(): Boolean = items.isEmpty()
}
