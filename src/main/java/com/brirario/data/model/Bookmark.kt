package com.brirario.data.model

import com.brirario.data.util.EMPTY
import io.realm.RealmObject

/**
 * Timestamp defaults to 0 until set.
 */
open class Bookmark : RealmObject() {
    var id: String = EMPTY
    var timestamp: Long = 0
    var track: CachedScreen? = null
}
