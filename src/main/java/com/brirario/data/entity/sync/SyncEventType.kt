/*
 * Maps each sync type string to the model class of that event's entity; fromType turns a string
 * back into its constant.
 */
package com.brirario.data.entity.sync

import com.brirario.data.entity.Artist
import com.brirario.data.entity.Playlist
import com.brirario.data.entity.PlaybackHistoryResponseInfo
import com.brirario.data.entity.Snap
import com.brirario.data.entity.Track
import com.brirario.data.entity.User
import java.lang.reflect.Type

/**
 * Model information for entity in [SyncEvent]
 */
enum class SyncEventType(val entityClass: Type, val type: String) {
    TrackType(Track::class.java, "track"),
    ArtistType(Artist::class.java, "artist"),
    /**
     * Both karaoke entries share the Snap class, so the class alone cannot tell them apart; only
     * the type string can.
     */
    UserKaraokeType(Snap::class.java, "created_karaokevideo"),
    LikedKaraokeType(Snap::class.java, "liked_karaokevideo"),
    CreatedPlaylistType(Playlist::class.java, "created_playlist"),
    FollowedPlaylistType(Playlist::class.java, "followed_playlist"),
    UserFollow(com.brirario.data.entity.User::class.java, "user_follow"),
    UserProfile(User::class.java, "user_profile"),
    PlaybackHistory(PlaybackHistoryResponseInfo::class.java, "play_history");

    companion object {
        /**
         * Scans the constants in declaration order and returns the first exact, case-sensitive
         * match, or null for an unknown string such as "Track".
         */
        fun fromType(type: String): SyncEventType? {
            return values().firstOrNull { it.type == type }
        }
    }
}
