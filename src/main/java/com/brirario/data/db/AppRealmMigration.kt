/*
 * Upgrades the app's main Realm schema from any older version to the current one, step by step.
 * migrate runs a series of independent blocks, each guarded by `oldVersion < n` and placed in
 * ascending order. A database at version 3 therefore runs the blocks for 4 through 11, in that
 * order, and skips the earlier ones. Later blocks build on earlier ones: block 7 makes nullable
 * the User fields that block 2 added. The userId given to the constructor is used only in block 4,
 * to decide which playlist sync records count as created and which as followed.
 */
package com.brirario.data.db

import com.brirario.data.entity.sync.SyncEventType
import com.brirario.data.util.EMPTY
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class AppRealmMigration(private val userId: String) : RealmMigration {

    companion object {
        /**
         * A mutable var whose value, 11, matches the guard of the last block; a new block and a
         * raised value belong together.
         */
        var schemaVersion = 11L
    }

    /**
     * Every change goes through the string-keyed dynamic schema, so class and field names must
     * match the model names exactly. Each `get(...)` is followed by `?.`, so a class that is
     * absent skips that block's changes without an error.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Databases at version 0 drop the PlaybackEvent class from this realm.
        // PlaybackEventMigration migrates a PlaybackEvent class of its own.
        if (oldVersion < 1) {
            realm.schema.remove("PlaybackEvent")
        }
        if (oldVersion < 2) {
            // Adds the profile fields to User and fills every existing row with defaults: false
            // for booleans, 0 for ints and EMPTY for strings, so old users get defined values.
            realm.schema.get("User")
                    ?.addField("followed", Boolean::class.java)
                    ?.addField("followersCount", Int::class.java)
                    ?.addField("playlistCount", Int::class.java)
                    ?.addField("imageUrl", String::class.java)
                    ?.addField("email", String::class.java)
                    ?.addField("followedByCount", Int::class.java)
                    ?.addField("isPrivate", Boolean::class.java)
                    ?.addField("facebookId", String::class.java)
                    ?.addField("snapsCount", Int::class.java)
                    ?.addField("revision", Int::class.java)
                    ?.transform { o ->
                        o.set("followed", false)
                        o.set("followersCount", 0)
                        o.set("playlistCount", 0)
                        o.set("imageUrl", EMPTY)
                        o.set("email", EMPTY)
                        o.set("followedByCount", 0)
                        o.set("isPrivate", false)
                        o.set("facebookId", EMPTY)
                        o.set("snapsCount", 0)
                        o.set("revision", 0)
                        o.set("bio", EMPTY)
                    }
        }
        if (oldVersion < 3) {
            // Keeps only the text after the last "/", so "/videos/a.mp4" becomes "a.mp4". A value
            // with no "/" is kept whole, which is substringAfterLast's default.
            realm.schema.get("Snap")
                    ?.renameField("localVideoPath", "localVideoName")
                    ?.transform { obj ->
                        obj.set("localVideoName", obj.getString("localVideoName").substringAfterLast("/"))
                    }
        }
        if (oldVersion < 4) {
            // Playlist sync objects are recreated with a created/followed type depending on the owner
            realm.schema.get("SyncObject")?.transform { obj ->
                val objectType = obj.getString("objectType")
                // Playlist records are replaced with new ones, karaokevideo records are retyped in
                // place, and any other objectType is left untouched.
                objectType?.let {
                    when (it) {
                        "playlist" -> {
                            val remoteId = obj.getString("remoteId")
                            // Finds every Playlist with the same remoteId. The fields needed later
                            // are read before the loop because obj is deleted inside it.
                            val track = realm.where("Playlist").equalTo("remoteId", remoteId).findAll()
                            val oldId = obj.getString("id")
                            val timestamp = obj.getLong("timestamp")
                            val eventType = obj.getString("eventType")
                            val isSynced = obj.getBoolean("isSynced")
                            for (playlist in track) {
                                val playlist_type: String
                                val user = playlist.getObject("user")
                                // Compares the playlist owner's id with the constructor's userId.
                                // A playlist with no linked user counts as followed.
                                if (user?.getString("id") == userId) {
                                    playlist_type = SyncEventType.CreatedPlaylistType.type
                                } else {
                                    playlist_type = SyncEventType.FollowedPlaylistType.type
                                }
                                // Builds the new id by replacing the old type text inside the old
                                // id. For example, an id "playlist_42" becomes the same id with
                                // "playlist" replaced by the created or followed type string.
                                val id = oldId.replace(objectType, playlist_type)
                                // When several playlists share the remoteId, obj has already been
                                // deleted on a later pass, so isValid guards the second deletion.
                                if (obj.isValid) obj.deleteFromRealm()
                                // Reuses an existing SyncObject with the new id, so two matches
                                // that produce the same id update one record rather than creating
                                // a second object with that primary key.
                                val newSyncObj = realm.where("SyncObject").equalTo("id", id).findFirst()
                                        ?: realm.createObject("SyncObject", id)
                                newSyncObj.set("remoteId", remoteId)
                                newSyncObj.set("timestamp", timestamp)
                                newSyncObj.set("eventType", eventType)
                                newSyncObj.set("objectType", playlist_type)
                                newSyncObj.set("isSynced", isSynced)
                            }

                        }
                        "karaokevideo" -> {
                            // Only the type changes; the id and the other fields stay as they
                            // were.
                            obj.set("objectType", SyncEventType.UserKaraokeType.type)
                        }
                    }
                }
            }
        }
        if (oldVersion < 5) {
            // Existing snaps start as not liked.
            realm.schema.get("Snap")?.addField("isLiked", Boolean::class.java)?.transform { obj -> obj.set("isLiked", false) }
        }
        if (oldVersion < 6) {
            // Existing tracks get false for rbt.
            realm.schema.get("Track")?.addField("rbt", Boolean::class.java)?.transform { obj -> obj.set("rbt", false) }
        }
        if (oldVersion < 7) {
            // Block 7 only relaxes required fields to nullable; no stored values change.
            realm.schema.get("Album")?.setNullable("imgUrl", true)
            realm.schema.get("Artist")?.setNullable("imgUrl", true)
            realm.schema.get("Playlist")?.setNullable("uploadStatus", true)
            realm.schema.get("Snap")?.let { snap ->
                snap.setNullable("remoteId", true)
                snap.setNullable("remoteVideoPath", true)
                snap.setNullable("localVideoName", true)
                snap.setNullable("thumbnailUri", true)
                snap.setNullable("comment", true)
            }
            realm.schema.get("SyncObject")?.let { sync ->
                sync.setNullable("id", true)
                sync.setNullable("eventType", true)
            }
            realm.schema.get("User")?.let { user ->
                user.setNullable("imageUrl", true)
                user.setNullable("email", true)
                user.setNullable("facebookId", true)
                user.setNullable("bio", true)
            }
        }
        if (oldVersion < 8) {
            // Creates PlaybackHistory with a required primary-key id, an indexed order and a link
            // to Track.
            realm.schema.create("PlaybackHistory")
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("order", Long::class.java, FieldAttribute.INDEXED)
                    .addRealmObjectField("track", realm.schema.get("Track"))
        }
        if (oldVersion < 9) {
            // Creates a class that pairs a SyncObject link with a Track link; it has no primary
            // key.
            realm.schema.create("PlaybackHistorySyncObject")
                    .addRealmObjectField("syncObject", realm.schema.get("SyncObject"))
                    .addRealmObjectField("track", realm.schema.get("Track"))
        }
        if (oldVersion < 10) {
            // Gives each Track a direct artist link, copied from the artist of its album. Tracks
            // with no album keep a null artist.
            realm.schema.get("Track")?.let { track ->
                track.addRealmObjectField("artist", realm.schema.get("Artist"))
                track.transform { obj ->
                    obj.getObject("album")?.let { album ->
                        obj.set("artist", album.getObject("artist"))
                    }
                }
            }
            // Drops the track lists on Artist and Album; each track keeps its own album and artist
            // links.
            realm.schema.get("Artist")?.removeField("tracks")
            realm.schema.get("Album")?.removeField("tracks")
        }
        if (oldVersion < 11) {
            // Existing tracks get EMPTY as their karaokeTrackId.
            realm.schema.get("Track")?.addField("karaokeTrackId", String::class.java)?.transform { track ->
                track.set("karaokeTrackId", EMPTY)
            }
        }
    }
}
