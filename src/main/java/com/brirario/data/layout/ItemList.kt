/*
 * Generic Gson model for a named list of items that also carries an element count.
 */
package com.brirario.data.layout

import com.google.gson.annotations.SerializedName
import com.brirario.data.entity.Model
import com.brirario.data.util.EMPTY
import java.io.Serializable

/**
 * The type parameter named Model hides the imported interface, so the bound needs its full name.
 * elementsNumber is read as sent and is not derived from items.size.
 */
class ItemList<Model : com.brirario.data.entity.Model> : com.brirario.data.entity.Model, Serializable {
    @SerializedName("elements_number")
    var elementsNumber: Int = 0
        private set
    @SerializedName("items")
    var items: List<Model> = emptyList()
        private set
    @SerializedName("display_name")
    var displayName: String = EMPTY
        private set
}
