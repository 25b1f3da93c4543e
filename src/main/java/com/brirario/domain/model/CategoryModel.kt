/*
 * Describes a category by id, name, type and two URLs, each defaulting to EMPTY.
 */
package com.brirario.domain.model

import com.brirario.data.util.EMPTY

data class CategoryModel constructor(
        val id: String = EMPTY,
        val name: String = EMPTY,
        val type: String = EMPTY,
        val imageUrl: String = EMPTY,
        val radioUrl: String = EMPTY
) : EmptyCheck {
    /**
     * Only the id decides emptiness, so a category with a name but an empty id counts as empty.
     */
    override fun isEmpty(): Boolean = id.isEmpty()
}
