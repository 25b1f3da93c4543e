/*
 * Base class for queued downloads. Equality, hash and ordering use only the id, so two items with
 * the same id match even when their urls or types differ.
 */
package com.brirario.domain.downloadqueue.model

abstract class DownloadItem(
    val id: String, val url: String
) : Comparable<DownloadItem> {
    abstract val type: ItemType

    override fun compareTo(other: DownloadItem): Int {
        return id.compareTo(other.id)
    }

    override fun equals(other: Any?): Boolean = other === this || other is DownloadItem && id == other.id

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
