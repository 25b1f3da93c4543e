package com.brirario.data.model

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * Categories lists screens linking through "artist" and tiles linking through Tile.artist.
 */
open class Artist : RealmObject() {
    @PrimaryKey
    lateinit var id: String
    lateinit var name: String
    lateinit var imgUrl: String
    var position: Int = 0
    var followed: Boolean = false
    @LinkingObjects("artist")
    val tracks: RealmResults<CachedScreen>? = null
    @LinkingObjects("artist")
    val tiles: RealmResults<Tile>? = null

    /** The Kotlin names the app reads these stored fields under. */
    var isPinned: Boolean
        get() = followed
        set(value) { followed = value }
    val items: RealmResults<CachedScreen>?
        get() = tracks
}

/** The stored class is named Artist (db/AppRealmMigration.kt); the app knows it as Category. */
typealias Category = Artist
