package com.brirario.data.model

import com.brirario.data.entity.sync.SyncActions
import com.brirario.data.util.EMPTY
import io.realm.RealmList
import io.realm.RealmObject

open class CachedItem : RealmObject() {

    var id: String

    var title: String? = null

    var timestamp: Long = 0

    var url: String

    var imageUrl: String? = null

    var downloaded: Boolean = false

    val tracks: RealmList<Preference>? = null

    /**
     * id and url get their defaults here in init, not at declaration, so no-arg construction never
     * leaves them unset.
     */
    init {
        id = EMPTY
        url = SyncActions.tag
    }

}
