package com.brirario.data.model

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * Realm tile; tracks lists every CachedScreen whose album field links here.
 */
open class Album : RealmObject() {
    @PrimaryKey
    lateinit var id: String
    lateinit var imgUrl: String
    lateinit var title: String
    var position: Int = 0
    var updatedAt: Long = 0
    @LinkingObjects("album")
    val tracks: RealmResults<CachedScreen>? = null
    var artist: Category? = null

    /** The Kotlin names the app reads these stored fields under. */
    val items: RealmResults<CachedScreen>?
        get() = tracks
    var category: Category?
        get() = artist
        set(value) { artist = value }
}

/** The stored class is named Album (db/AppRealmMigration.kt); the app knows it as Tile. */
typealias Tile = Album
