/*
 * Describes one artist parsed from JSON, with value equality across all six properties. Every
 * property is a public var, so changing one after the object is stored in a hash-based set or map
 * changes its hash, and the entry can no longer be found.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY
import java.io.Serializable

class Artist(
    @SerializedName(NAME) var name: String = EMPTY,
    @SerializedName(IMAGE_URL) var imageUrl: String = EMPTY,
    @SerializedName(FOLLOWERS) var followers: Int = 0,
    @SerializedName(KARAOKE_COUNT) var karaokeCount: Int = 0,
    @SerializedName(ALBUM_COUNT) var albumCount: Int = 0,
    @SerializedName(ID) var artistId: String = EMPTY
) : Model, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Artist) return false
        return name == other.name
                && imageUrl == other.imageUrl
                && followers == other.followers
                && karaokeCount == other.karaokeCount
                && albumCount == other.albumCount
                && artistId == other.artistId
    }

    /**
     * Folds each field into the running value in declaration order, multiplying by 31 each time
     * and wrapping on Int overflow. String fields contribute their String hash and counts
     * contribute their raw value.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + followers
        result = 31 * result + karaokeCount
        result = 31 * result + albumCount
        result = 31 * result + artistId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Artist(name=$name, imageUrl=$imageUrl, followers=$followers, karaokeCount=$karaokeCount, albumCount=$albumCount, artistId=$artistId)"
    }

    companion object {
        private const val IMAGE_URL = "image"
        /**
         * The plain id key fills artistId.
         */
        private const val ID = "id"
        /**
         * The display name is read from the JSON key for title, not from a key named after name.
         */
        private const val NAME = "title"
        private const val FOLLOWERS = "followers_number"
        private const val KARAOKE_COUNT = "karaoke_count"
        private const val ALBUM_COUNT = "album_count"
    }
}
