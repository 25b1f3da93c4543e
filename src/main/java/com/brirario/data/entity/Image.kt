/*
 * Pairs an image URL with its title for JSON. Equality and hashing cover both strings, and the
 * class is Serializable.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY
import java.io.Serializable

/**
 * The file key fills imageUrl and the description key fills title. Both have defaults, so a
 * no-argument constructor also exists.
 */
class Image(
    @SerializedName(FILE) val imageUrl: String = EMPTY,
    @SerializedName(DESCRIPTION) val title: String = EMPTY
) : Model, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Image) return false
        return imageUrl == other.imageUrl
                && title == other.title
    }

    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "Image(imageUrl=$imageUrl, title=$title)"
    }

    companion object {
        private const val FILE = "file"
        private const val DESCRIPTION = "description"
    }
}
