/*
 * Realm record of an item id, item type and time, with no primary key.
 */
package com.brirario.data.model

import com.brirario.data.util.EMPTY
import io.realm.RealmObject

open class ViewHistory : RealmObject() {
    var itemId: String = EMPTY
    var itemType: String = EMPTY
    var viewedAt: Long = 0
}
