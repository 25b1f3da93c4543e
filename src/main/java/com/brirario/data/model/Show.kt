package com.brirario.data.model

import com.brirario.data.entity.sync.SyncActions
import io.realm.RealmList
import io.realm.RealmObject

open class Show : RealmObject() {
    lateinit var id: String
    lateinit var title: String
    var subtitle: String? = null
    var imageUrl: String? = null
    var tracks: RealmList<CachedScreen> = RealmList()
    var explicit: Boolean = false
    var updatedAt: Long = 0
    var episodeCount: Int = 0
    var seasonCount: Int = 0
    /**
     * Slug starts as SyncActions.tag until overwritten.
     */
    var slug: String = SyncActions.tag
    var featured: Boolean = false
    var rank: Int = 0
    /**
     * Tracks is a fresh RealmList, so it is never null before being managed.
     */
    var owner: CachedEntry? = null
}
