package com.brirario.data.model

import com.brirario.data.util.EMPTY
import io.realm.RealmObject

open class Download : RealmObject() {
    lateinit var id: String
    var title: String = EMPTY
    /**
     * Default is taken when the object is constructed, not when it is stored.
     */
    var addedAt: Long = System.currentTimeMillis()
    var track: CachedScreen? = null
    var file: CachedEntry? = null
    var localPath: String = EMPTY
    var url: String = EMPTY
    var checksum: String = EMPTY
    /**
     * Status, paused, complete and cancelled are separate fields that nothing here keeps
     * consistent.
     */
    var status: String = EMPTY
    var paused: Boolean = false
    var complete: Boolean = false
    var progress: Int = 0
    var cancelled: Boolean = false
}
