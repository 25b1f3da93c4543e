package com.brirario.data.model

import io.realm.RealmObject

/**
 * Either link may be null; nothing here requires one set.
 */
open class Preference : RealmObject() {
    var genre: CachedItem? = null
    var track: CachedScreen? = null
}
