package com.brirario.data.model

import com.brirario.data.entity.sync.SyncActions
import com.brirario.data.util.EMPTY
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class SyncObject : RealmObject() {

    @PrimaryKey
    var id: String

    var remoteId: String? = null

    var timestamp: Long = 0

    var eventType: String = SyncActions.tag

    var objectType: String? = null

    var isSynced: Boolean = false

    @LinkingObjects("syncObject")
    val tracks: RealmResults<Preference>? = null

    /** The Kotlin names the app reads these stored fields under. */
    var title: String?
        get() = remoteId
        set(value) { remoteId = value }
    var url: String
        get() = eventType
        set(value) { eventType = value }
    var imageUrl: String?
        get() = objectType
        set(value) { objectType = value }
    var downloaded: Boolean
        get() = isSynced
        set(value) { isSynced = value }

    /**
     * id and url get their defaults here in init, not at declaration, so no-arg construction never
     * leaves them unset.
     */
    init {
        id = EMPTY
        url = SyncActions.tag
    }

}

/** The stored class is named SyncObject (db/AppRealmMigration.kt); the app knows it as CachedItem. */
typealias CachedItem = SyncObject
