/*
 * Holds a titled list of artists that Gson fills in through reflection. There is no constructor
 * taking values and every setter is private, so code elsewhere can only read it.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ArtistCollection : Model, Serializable {
    @SerializedName(TITLE) var title: String? = null
        private set
    @SerializedName(ELEMENTS_COUNT) var elementsCount: Int = 0
        private set
    /**
     * Stays null, not empty, when the JSON lacks the key, so readers must handle null.
     */
    @SerializedName(ITEMS) var items: List<Artist>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArtistCollection) return false
        return title == other.title
                && elementsCount == other.elementsCount
                && items == other.items
    }

    override fun hashCode(): Int {
        // A null title or list contributes 0 to the hash, which matches equals, where two nulls
        // compare equal.
        var result = title?.hashCode() ?: 0
        result = 31 * result + elementsCount
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ArtistNamedCollection(title=$title, itemsCount=$elementsCount, items=$items)"
    }

    companion object {
        private const val TITLE = "display_name"
        private const val ELEMENTS_COUNT = "elements_number"
        private const val ITEMS = "items"
    }
}
