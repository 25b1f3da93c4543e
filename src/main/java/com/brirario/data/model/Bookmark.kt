package com.brirario.data.model

import com.brirario.data.util.EMPTY
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * Timestamp defaults to 0 until set.
 */
open class PlaybackHistory : RealmObject() {
    @PrimaryKey
    var id: String = EMPTY
    @Index
    var order: Long = 0
    var track: CachedScreen? = null

    /** History entries the history lists count are those that point at a track. */
    fun isTrack() = track != null

    /** The Kotlin name the app reads the stored order under. */
    var timestamp: Long
        get() = order
        set(value) { order = value }
}

/** The stored class is named PlaybackHistory (db/AppRealmMigration.kt); the app knows it as Bookmark. */
typealias Bookmark = PlaybackHistory
