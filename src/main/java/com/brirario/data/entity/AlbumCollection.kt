/*
 * Holds a titled list of albums parsed from JSON. elementsCount comes from its own key rather than
 * from items.size, so the two can differ. Equality and hashing cover all three fields.
 * Serializable lets an instance be passed whole where Java serialization is used.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY
import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor that fills in these
 * values.
 */
class AlbumCollection(
    @SerializedName(TITLE) val title: String = EMPTY,
    @SerializedName(ELEMENTS_COUNT) val elementsCount: Int = 0,
    @SerializedName(ITEMS) val items: List<Album> = emptyList()
) : Model, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlbumCollection) return false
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
        return "AlbumNamedCollection(title=$title, itemsCount=$elementsCount, items=$items)"
    }

    companion object {
        private const val TITLE = "display_name"
        private const val ELEMENTS_COUNT = "elements_number"
        private const val ITEMS = "items"
    }
}
