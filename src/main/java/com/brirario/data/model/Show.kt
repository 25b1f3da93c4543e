/*
 * Realm record for a show, stored under the class name Playlist, with its episodes held as a
 * RealmList of CachedScreen. The accessor block maps the app's names onto stored fields. Through
 * it, subtitle, updatedAt, slug, isFeatured and owner read and write remoteId, followedDate,
 * uploadStatus, stale and user.
 */
package com.brirario.data.model

import com.brirario.data.entity.sync.SyncActions
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Playlist : RealmObject() {
    @PrimaryKey
    lateinit var id: String
    lateinit var title: String
    var remoteId: String? = null
    var imageUrl: String? = null
    /**
     * Starts as an empty list rather than null, so callers can add screens without a null check.
     */
    var tracks: RealmList<CachedScreen> = RealmList()
    var isExplicit: Boolean = false
    var followedDate: Long = 0
    var episodeCount: Int = 0
    var seasonCount: Int = 0
    var uploadStatus: String = SyncActions.tag
    var stale: Boolean = false
    var rank: Int = 0
    var user: CachedEntry? = null

    /** The Kotlin names the app reads these stored fields under. */
    var subtitle: String?
        get() = remoteId
        set(value) { remoteId = value }
    var updatedAt: Long
        get() = followedDate
        set(value) { followedDate = value }
    var slug: String
        get() = uploadStatus
        set(value) { uploadStatus = value }
    var isFeatured: Boolean
        get() = stale
        set(value) { stale = value }
    var owner: CachedEntry?
        get() = user
        set(value) { user = value }
}

/** The stored class is named Playlist (db/AppRealmMigration.kt); the app knows it as Show. */
typealias Show = Playlist
