/*
 * Holds a titled list of categories with a separate count; emptiness depends only on the list.
 */
package com.brirario.domain.model

data class CategoryNamedCollectionModel(
        val title: String,
        val itemsCount: Int,
        val items: List<CategoryModel>
) : EmptyCheck {
    override fun isEmpty(): Boolean = items.isEmpty()
}
