package com.brirario.data.model

import com.brirario.data.util.EMPTY
import io.realm.RealmObject

/**
 * The no-argument constructor is required by Realm; the secondary one fills only identity fields.
 */
open class PlayEvent() : RealmObject() {
    var uuid: String = EMPTY
    var licence: String = EMPTY
    var trackId: String = EMPTY
    var originType: String = EMPTY
    var userId: String = EMPTY
    var completed: Boolean = false
    var durationMs: Long = 0
    var artistName: String = EMPTY
    var albumName: String = EMPTY
    var playlistId: String = EMPTY
    var sourceScreen: String = EMPTY
    var platform: String = EMPTY
    /**
     * Nullable fields stay null unless set, unlike strings defaulting to EMPTY.
     */
    var appVersion: String? = null
    var networkType: String? = null
    var errorMessage: String? = null

    constructor(uuid: String, licence: String, trackId: String, originType: String, errorMessage: String?, userId: String) : this() {
        this.uuid = uuid
        this.licence = licence
        this.trackId = trackId
        this.originType = originType
        this.errorMessage = errorMessage
        this.userId = userId
    }
}
