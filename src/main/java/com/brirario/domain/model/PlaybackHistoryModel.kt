/*
 * Describes a history entry that counts as empty whenever its track is empty.
 */
package com.brirario.domain.model

data class PlaybackHistoryModel(
        val id: String,
        val order: Long,
        val track: TrackModel
) : EmptyCheck {

    override fun isEmpty() = track.isEmpty()
}
