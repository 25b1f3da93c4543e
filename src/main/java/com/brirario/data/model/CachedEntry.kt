/*
 * Realm object for one cached user, keyed by the string id. Shows and downloads point at it
 * through their "user" field, and Realm lists them back here. Each alias property below reads and
 * writes one stored field, so the two names always share a single value.
 */
package com.brirario.data.model

import com.brirario.data.util.EMPTY
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class User : RealmObject() {

    /**
     * The primary key. Because it is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @PrimaryKey
    lateinit var id: String
    lateinit var name: String
    var followed: Boolean = false
    var followersCount: Int = 0
    var playlistCount: Int = 0
    var imageUrl: String = EMPTY
    var email: String = EMPTY
    var followedByCount: Int = 0
    var isPrivate = false
    var facebookId: String = EMPTY
    var bio: String = EMPTY
    var snapsCount: Int = 0
    var revision: Int = 0
    /**
     * This field is read-only. On managed objects Realm fills it from every Show whose user field
     * is this record, and it stays null on unmanaged copies.
     */
    @LinkingObjects("user")
    val items: RealmResults<Show>? = null
    @LinkingObjects("user")
    val groups: RealmResults<Download>? = null

    /** The Kotlin names the app reads these stored fields under. */
    var isVisible: Boolean
        get() = followed
        set(value) { followed = value }
    /**
     * Writing position = 5 stores 5 in followersCount, and reading either name then returns 5.
     */
    var position: Int
        get() = followersCount
        set(value) { followersCount = value }
    var score: Int
        get() = playlistCount
        set(value) { playlistCount = value }
    var image: String
        get() = imageUrl
        set(value) { imageUrl = value }
    var thumbnail: String
        get() = email
        set(value) { email = value }
    var duration: Int
        get() = followedByCount
        set(value) { followedByCount = value }
    var featured: Boolean
        get() = isPrivate
        set(value) { isPrivate = value }
    var caption: String
        get() = facebookId
        set(value) { facebookId = value }
    var summary: String
        get() = bio
        set(value) { bio = value }
    var total: Int
        get() = snapsCount
        set(value) { snapsCount = value }
    var offset: Int
        get() = revision
        set(value) { revision = value }

    /**
     * The init block writes through the aliases, which leaves imageUrl, email, facebookId and bio
     * at EMPTY.
     */
    init {
        image = EMPTY
        thumbnail = EMPTY
        caption = EMPTY
        summary = EMPTY
    }
}

/** The stored class is named User (db/AppRealmMigration.kt); the app knows it as CachedEntry. */
typealias CachedEntry = User
