package com.brirario.data.model

import com.brirario.data.util.EMPTY
import io.realm.RealmList
import io.realm.RealmObject

open class CachedEntry : RealmObject() {

    lateinit var id: String
    lateinit var name: String
    var visible: Boolean = false
    var position: Int = 0
    var score: Int = 0
    var image: String
    var thumbnail: String
    var duration: Int = 0
    var featured = false
    var caption: String
    var summary: String
    var total: Int = 0
    var offset: Int = 0
    val items: RealmList<Show>? = null
    val groups: RealmList<Download>? = null

    /**
     * The init block gives these fields empty-string defaults, so they are never null after
     * construction.
     */
    init {
        image = EMPTY
        thumbnail = EMPTY
        caption = EMPTY
        summary = EMPTY
    }
}
