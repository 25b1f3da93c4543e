/*
 * A titled group of albums. itemsCount is kept exactly as given and is not derived from items.
 */
package com.brirario.domain.model

data class AlbumNamedCollectionModel(
        val title: String,
        val itemsCount: Int,
        val items: List<AlbumModel>
) : EmptyCheck {
    /**
     * Emptiness follows the item list alone, as for the artist collection.
     */
    override fun isEmpty(): Boolean = items.isEmpty()
}
