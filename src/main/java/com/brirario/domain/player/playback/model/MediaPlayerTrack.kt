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
        // Excludes position, as equals does, so equal tracks at different positions hash the
        // same.
        return trackInfo.hashCode()
    }

    override fun toString(): String {
        return "MediaPlayerTrack(originalPositionInQueue=$position, trackInfo=$trackInfo)"
    }
}
