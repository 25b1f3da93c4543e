/*
 * Describes a user profile parsed from JSON, with twelve nullable fields. Only reflection can fill
 * them, since every setter is private and no constructor takes values. Counts and flags are boxed
 * nullable types, so a missing key stays null rather than becoming 0 or false. Equality compares
 * all twelve fields, and hashCode folds them in the same order. The class is Serializable.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class User : Model, Serializable {
    @SerializedName(ID)
    var id: String? = null
        private set
    @SerializedName(NAME)
    var name: String? = null
        private set
    @SerializedName(IMAGE)
    var imageUrl: String? = null
        private set
    /**
     * Null and 0 are different values here: equals treats them as unequal even though both add 0
     * to the hash. This is allowed, since equal hashes need not mean equal objects.
     */
    @SerializedName(FOLLOWERS_COUNT)
    var followersCount: Int? = null
        private set
    @SerializedName(PLAYLIST_COUNT)
    var playlistCount: Int? = null
        private set
    @SerializedName(EMAIL)
    var email: String? = null
        private set
    /**
     * Read from followed_by_count, which is a separate key from followers_count above.
     */
    @SerializedName(FOLLOWED_COUNT)
    var followedByCount: Int? = null
        private set
    /**
     * Has three states: true, false, or null when the key is missing.
     */
    @SerializedName(IS_PRIVATE)
    var isPrivate: Boolean? = null
        private set
    @SerializedName(FACEBOOK_ID)
    var facebookId: String? = null
        private set
    @SerializedName(BIO)
    var bio: String? = null
        private set
    /**
     * Filled from the revision key as a plain integer; nothing in this class compares or
     * increments it.
     */
    @SerializedName(REVISION)
    var revision: Int? = null
        private set
    @SerializedName(SNAP_COUNT)
    var snapsCount: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

        return id == other.id
                && name == other.name
                && imageUrl == other.imageUrl
                && followersCount == other.followersCount
                && playlistCount == other.playlistCount
                && email == other.email
                && followedByCount == other.followedByCount
                && isPrivate == other.isPrivate
                && facebookId == other.facebookId
                && bio == other.bio
                && revision == other.revision
                && snapsCount == other.snapsCount
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * counting as 0. For example, an id hash of 5 and a name hash of 7 give 31*5+7 = 162 after two
     * steps, and later steps wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (followersCount?.hashCode() ?: 0)
        result = 31 * result + (playlistCount?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (followedByCount?.hashCode() ?: 0)
        result = 31 * result + (isPrivate?.hashCode() ?: 0)
        result = 31 * result + (facebookId?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        result = 31 * result + (revision?.hashCode() ?: 0)
        result = 31 * result + (snapsCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "User(id=$id, name=$name, imageUrl=$imageUrl, followersCount=$followersCount, " +
                "playlistCount=$playlistCount, email=$email, followedByCount=$followedByCount, " +
                "isPrivate=$isPrivate, facebookId=$facebookId, bio=$bio, revision=$revision, " +
                "snapsCount=$snapsCount)"
    }

    companion object {
        private const val ID = "id"
        private const val NAME = "name"
        private const val IMAGE = "image"
        private const val PLAYLIST_COUNT = "playlist_count"
        private const val FOLLOWERS_COUNT = "followers_count"
        private const val EMAIL = "email"
        private const val FOLLOWED_COUNT = "followed_by_count"
        private const val IS_PRIVATE = "is_private"
        private const val FACEBOOK_ID = "facebook_id"
        private const val BIO = "bio"
        private const val REVISION = "revision"
        private const val SNAP_COUNT = "snaps_count"
    }
}
