/*
 * Describes one category parsed from JSON. Its five nullable strings can only be set by Gson's
 * reflection, since every setter is private and there is no constructor taking values. It does not
 * implement Serializable, so Java object serialization cannot write it.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName

class Category : Model {
    @SerializedName(ID)
    var id: String? = null
        private set
    @SerializedName(NAME)
    var name: String? = null
        private set
    @SerializedName(TYPE)
    var type: String? = null
        private set
    /**
     * The image key fills imageUrl and the radio key fills radioUrl.
     */
    @SerializedName(IMAGE)
    var imageUrl: String? = null
        private set
    @SerializedName(RADIO_URL)
    var radioUrl: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category) return false

        return id == other.id
                && name == other.name
                && type == other.type
                && imageUrl == other.imageUrl
                && radioUrl == other.radioUrl
    }

    /**
     * Null fields contribute 0, so a category with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (radioUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Category(id=$id, name=$name, type=$type, imageUrl=$imageUrl, radioUrl=$radioUrl)"
    }

    companion object {
        private const val ID = "id"
        private const val NAME = "name"
        private const val TYPE = "type"
        private const val IMAGE = "image"
        private const val RADIO_URL = "radio"
    }
}
