/*
 * Realm record for one download, stored under the class name Snap. The accessor block gives the
 * app its own names for stored fields, and each alias is a plain getter and setter over one stored
 * field, so both names always read and write the same value. The paused, complete and progress
 * fields have no alias.
 */
package com.brirario.data.model

import com.brirario.data.util.EMPTY
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Snap : RealmObject() {
    @PrimaryKey
    lateinit var id: String
    var remoteId: String = EMPTY
    /**
     * Defaults to the wall-clock time in milliseconds when the object is constructed, so addedAt
     * holds the creation time unless it is set.
     */
    var recordingDate: Long = System.currentTimeMillis()
    var track: CachedScreen? = null
    var user: CachedEntry? = null
    var remoteVideoPath: String = EMPTY
    var localVideoName: String = EMPTY
    var thumbnailUri: String = EMPTY
    var comment: String = EMPTY
    var paused: Boolean = false
    var complete: Boolean = false
    var progress: Int = 0
    var isLiked: Boolean = false

    /** The Kotlin names the app reads these stored fields under. */
    var title: String
        get() = remoteId
        set(value) { remoteId = value }
    var addedAt: Long
        get() = recordingDate
        set(value) { recordingDate = value }
    var file: CachedEntry?
        get() = user
        set(value) { user = value }
    var localPath: String
        get() = remoteVideoPath
        set(value) { remoteVideoPath = value }
    var url: String
        get() = localVideoName
        set(value) { localVideoName = value }
    var checksum: String
        get() = thumbnailUri
        set(value) { thumbnailUri = value }
    var status: String
        get() = comment
        set(value) { comment = value }
    var cancelled: Boolean
        get() = isLiked
        set(value) { isLiked = value }
}

/** The stored class is named Snap (db/AppRealmMigration.kt); the app knows it as Download. */
typealias Download = Snap
