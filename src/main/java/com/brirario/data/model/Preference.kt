package com.brirario.data.model

import io.realm.RealmObject

/**
 * Either link may be null; nothing here requires one set.
 */
open class PlaybackHistorySyncObject : RealmObject() {
    var syncObject: CachedItem? = null
    var track: CachedScreen? = null

    /** The Kotlin name the app reads the stored sync object link under. */
    var genre: CachedItem?
        get() = syncObject
        set(value) { syncObject = value }
}

/** The stored class is named PlaybackHistorySyncObject (db/AppRealmMigration.kt); the app knows it as Preference. */
typealias Preference = PlaybackHistorySyncObject
