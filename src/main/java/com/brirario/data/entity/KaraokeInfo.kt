/*
 * Groups the audio URL, lyrics URL and track id of one karaoke item as parsed from JSON. Each
 * field is nullable, and only reflection can set it, since the setters are private.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName

class KaraokeInfo : Model {

    @SerializedName(AUDIO_URL)
    var audioUrl: String? = null
        private set
    /**
     * The track id comes from the plain id key.
     */
    @SerializedName(KARAOKE_TRACK_ID)
    var karaokeTrackId: String? = null
        private set
    @SerializedName(LYRICS_URL)
    var lyricsUrl: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KaraokeInfo) return false
        return audioUrl == other.audioUrl
                && karaokeTrackId == other.karaokeTrackId
                && lyricsUrl == other.lyricsUrl
    }

    /**
     * Null fields add 0, so an instance with all three fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = audioUrl?.hashCode() ?: 0
        result = 31 * result + (karaokeTrackId?.hashCode() ?: 0)
        result = 31 * result + (lyricsUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * The string labels audioUrl as instrumentalUrl, so log output shows that name.
     */
    override fun toString(): String {
        return "KaraokeInfo(instrumentalUrl=$audioUrl, karaokeTrackId=$karaokeTrackId, lyricsUrl=$lyricsUrl)"
    }

    companion object {
        private const val KARAOKE_TRACK_ID = "id"
        private const val AUDIO_URL = "audio_url"
        private const val LYRICS_URL = "lyrics_url"
    }
}
