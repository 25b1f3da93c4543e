package com.brirario.data.entity.sync

import com.brirario.data.util.EMPTY

/**
 * [String] declarations for sync action service
 */
object SyncActions {

    /**
     * Mutable shared state, unlike the fixed action strings below.
     */
    var tag: String = EMPTY

    val add = "add"
    val remove = "remove"
    val update = "update"
}
