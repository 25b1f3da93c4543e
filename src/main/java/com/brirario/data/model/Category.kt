package com.brirario.data.model

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects

/**
 * Categories lists screens linking through "categories" and tiles linking through Tile.category.
 */
open class Category : RealmObject() {
    lateinit var id: String
    lateinit var name: String
    lateinit var imgUrl: String
    var position: Int = 0
    var pinned: Boolean = false
    @LinkingObjects("categories")
    val items: RealmResults<CachedScreen>? = null
    @LinkingObjects("category")
    val tiles: RealmResults<Tile>? = null
}
