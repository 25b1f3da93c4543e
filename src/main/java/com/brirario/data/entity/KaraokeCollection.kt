/*
 * Holds a titled list of Snap items parsed from JSON. Unlike the album, artist and category
 * collections, it carries no separate count, so any size must come from items.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class KaraokeCollection : Model, Serializable {
    @SerializedName(TITLE)
    var title: String? = null
        private set
    /**
     * Stays null when the key is absent. Equality compares the lists element by element through
     * Snap.equals.
     */
    @SerializedName(ITEMS)
    var items: List<Snap>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KaraokeCollection) return false
        return title == other.title && items == other.items
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KaraokeNamedCollection(title=$title, items=$items)"
    }

    companion object {
        private const val TITLE = "title"
        private const val ITEMS = "items"
    }
}
