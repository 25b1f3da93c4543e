package com.brirario.data.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Generic screen container object.
 */
open class CachedScreen : RealmObject() {

    /**
     * These lateinit fields throw if read before assignment; set them before using the object.
     */
    lateinit var id: String
    lateinit var title: String
    lateinit var url: String

    var album: Tile? = null
    var artist: Category? = null

    /**
     * These lists are only read, never reassigned; they stay null until populated, so check before
     * iterating.
     */
    val items: RealmList<Show>? = null
    val sections: RealmList<Download>? = null
    val playlists: RealmList<Bookmark>? = null

    var timestamp: Long = 0
    var saved: Boolean = false
    var count = 1
    var subtitle: String? = null
    var description: String? = null
    var explicit: Boolean = false
    val label: String? = null

}
