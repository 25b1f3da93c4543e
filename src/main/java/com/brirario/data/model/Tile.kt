package com.brirario.data.model

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects

/**
 * Realm tile; items lists every CachedScreen whose tiles field links here.
 */
open class Tile : RealmObject() {
    lateinit var id: String
    lateinit var imgUrl: String
    lateinit var title: String
    var position: Int = 0
    var updatedAt: Long = 0
    @LinkingObjects("tiles")
    val items: RealmResults<CachedScreen>? = null
    var category: Category? = null
}
