/*
 * Holds an image URL and a title, both defaulting to EMPTY.
 */
package com.brirario.domain.model

import com.brirario.data.util.EMPTY

data class ImageModel(
        val imageUrl: String = EMPTY,
        val title: String = EMPTY
) : EmptyCheck {

    /**
     * Always reports non-empty, even when both fields are empty.
     */
    override fun isEmpty(): Boolean = false
}
