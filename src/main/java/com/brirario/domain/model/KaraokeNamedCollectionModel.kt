/*
 * Holds a titled list of SnapModel items; it is empty only when the list is.
 */
package com.brirario.domain.model

data class KaraokeNamedCollectionModel(
        val title: String,
        val items: List<SnapModel>
) : EmptyCheck {
    override fun isEmpty(): Boolean = items.isEmpty()
}
