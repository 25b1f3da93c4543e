package com.brirario.domain.player.playback.model

import com.brirario.domain.model.TrackModel

class MediaPlayerTrack(val position: Int, val trackInfo: TrackModel) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Equality ignores position, so the same track at another queue index is equal.
            other?.javaClass != javaClass -> false
            else -> trackInfo == (other as MediaPlayerTrack).trackInfo
        }
    }

    override fun hashCode(): Int {
        // Includes position although equals does not, so equal tracks at different positions can
        // hash differently.
        return trackInfo.hashCode() * 31 * 31 + position
    }

    override fun toString(): String {
        return "MediaPlayerTrack(originalPositionInQueue=$position, trackInfo=$trackInfo)"
    }
}
