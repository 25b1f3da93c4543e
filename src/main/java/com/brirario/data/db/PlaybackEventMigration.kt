/*
 * Migrates the schema that holds PlaybackEvent up to version 2, running its guarded blocks in
 * ascending order from oldVersion. schemaVersion matches the last guard.
 */
package com.brirario.data.db

import io.realm.DynamicRealm
import io.realm.RealmMigration

class PlaybackEventMigration : RealmMigration {

    companion object {
        var schemaVersion = 2L
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Adds originId and renames origin to originType, which keeps the stored values under the
        // new name.
        if (oldVersion < 1) {
            realm.schema.get("PlaybackEvent")?.let { playbackEvent ->
                playbackEvent.addField("originId", String::class.java)
                playbackEvent.renameField("origin", "originType")
            }
        }

        if (oldVersion < 2) {
            // Lets the track name, artist and album strings hold null.
            realm.schema.get("PlaybackEvent")?.let { playbackEvent ->
                playbackEvent.setNullable("trackName", true)
                playbackEvent.setNullable("trackArtistId", true)
                playbackEvent.setNullable("trackArtistName", true)
                playbackEvent.setNullable("trackAlbumId", true)
                playbackEvent.setNullable("trackAlbumName", true)
            }
        }
    }
}
