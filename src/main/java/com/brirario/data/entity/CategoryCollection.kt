/*
 * Holds a titled list of categories parsed from JSON, with elementsCount read from its own key and
 * not from items.size. Equality and hashing cover all three fields. Unlike AlbumCollection, it
 * does not implement Serializable.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY

/**
 * Defaults on every parameter give it a no-argument constructor, so a bare instance has an empty
 * list rather than null.
 */
class CategoryCollection(
    @SerializedName(TITLE) val title: String = EMPTY,
    @SerializedName(ELEMENTS_COUNT) val elementsCount: Int = 0,
    @SerializedName(ITEMS) val items: List<Category> = emptyList()
) : Model {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryCollection) return false
        return title == other.title
                && elementsCount == other.elementsCount
                && items == other.items
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + elementsCount
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryNamedCollection(title=$title, itemsCount=$elementsCount, items=$items)"
    }

    companion object {
        private const val TITLE = "display_name"
        private const val ELEMENTS_COUNT = "elements_number"
        private const val ITEMS = "items"
    }
}
