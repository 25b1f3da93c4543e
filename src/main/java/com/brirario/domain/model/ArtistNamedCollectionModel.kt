/*
 * Holds a titled list of artists with a separate count; emptiness depends only on the list.
 */
package com.brirario.domain.model

data class ArtistNamedCollectionModel(
        val title: String,
        val itemsCount: Int,
        val items: List<ArtistModel>
) : EmptyCheck {
    override fun isEmpty(): Boolean = items.isEmpty()
}
