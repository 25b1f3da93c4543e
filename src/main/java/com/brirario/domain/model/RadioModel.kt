/*
 * Identifies a radio and its tracks; it is empty exactly when tracks is.
 */
package com.brirario.domain.model

import com.brirario.data.util.EMPTY

data class RadioModel(
    val id: String = EMPTY,
    val name: String = EMPTY,
    val tracks: List<TrackModel> = listOf()
): EmptyCheck {
    override fun isEmpty(): Boolean = tracks.isEmpty()
}
