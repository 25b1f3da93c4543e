/*
 * Realm record of one playback event, stored as PlaybackEvent. The secondary constructor fills
 * only the identifying fields. Completion, duration, track and album details, app version and
 * network type keep their defaults until the caller sets them.
 */
package com.brirario.data.model

import com.brirario.data.util.EMPTY
import io.realm.RealmObject

/**
 * Realm needs the no-argument primary constructor to create instances, and the secondary
 * constructor delegates to it before assigning.
 */
open class PlaybackEvent() : RealmObject() {
    var uuid: String = EMPTY
    var licence: String = EMPTY
    var trackId: String = EMPTY
    var originType: String = EMPTY
    var userId: String = EMPTY
    var completed: Boolean = false
    var durationMs: Long = 0
    var trackName: String = EMPTY
    var trackArtistId: String = EMPTY
    var trackArtistName: String = EMPTY
    var trackAlbumId: String = EMPTY
    var trackAlbumName: String = EMPTY
    var appVersion: String? = null
    var networkType: String? = null
    var originId: String? = null

    constructor(uuid: String, licence: String, trackId: String, originType: String, originId: String?, userId: String) : this() {
        this.uuid = uuid
        this.licence = licence
        this.trackId = trackId
        this.originType = originType
        this.originId = originId
        this.userId = userId
    }
}

/** The stored class is named PlaybackEvent (db/PlaybackEventMigration.kt); the app knows it as PlayEvent. */
typealias PlayEvent = PlaybackEvent
