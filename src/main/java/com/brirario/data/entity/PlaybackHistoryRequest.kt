/*
 * Wraps one playback event id for the track_id JSON key, with equality and hash taken from that id
 * alone.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The id has no default, so there is no no-argument constructor and every caller must pass an id.
 */
class PlaybackHistoryRequest(
    @SerializedName(TRACK_ID) val playbackEventId: String
) : Model {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaybackHistoryRequest) return false
        return playbackEventId == other.playbackEventId
    }

    override fun hashCode(): Int {
        return playbackEventId.hashCode()
    }

    override fun toString(): String {
        return "PlaybackHistoryRequestInfo(playbackEventId=$playbackEventId)"
    }

    companion object {
        private const val TRACK_ID = "track_id"
    }
}
