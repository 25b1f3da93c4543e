package com.brirario.data.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * Generic screen container object.
 */
open class Track : RealmObject() {

    /**
     * These lateinit fields throw if read before assignment; set them before using the object.
     */
    @PrimaryKey
    lateinit var id: String
    lateinit var title: String
    lateinit var url: String

    var album: Tile? = null
    var artist: Category? = null

    /**
     * These lists are only read, never reassigned; they stay null until populated, so check before
     * iterating.
     */
    @LinkingObjects("tracks")
    val items: RealmResults<Show>? = null
    @LinkingObjects("track")
    val sections: RealmResults<Download>? = null
    @LinkingObjects("track")
    val playlists: RealmResults<Bookmark>? = null

    var timestamp: Long = 0
    var inLibrary: Boolean = false
    var downloadStatus = 1
    var subtitle: String? = null
    var description: String? = null
    var rbt: Boolean = false
    var karaokeTrackId: String? = null

    /** The Kotlin names the app reads these stored fields under. */
    var isSaved: Boolean
        get() = inLibrary
        set(value) { inLibrary = value }
    var count: Int
        get() = downloadStatus
        set(value) { downloadStatus = value }
    var explicit: Boolean
        get() = rbt
        set(value) { rbt = value }
    val label: String?
        get() = karaokeTrackId
}

/** The stored class is named Track (db/AppRealmMigration.kt); the app knows it as CachedScreen. */
typealias CachedScreen = Track
