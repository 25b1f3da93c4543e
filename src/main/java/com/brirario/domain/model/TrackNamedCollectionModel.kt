/*
 * Titled track list, empty when items is, whatever itemsCount says.
 */
package com.brirario.domain.model

data class TrackNamedCollectionModel(val title: String, val itemsCount: Int, val items: List<TrackModel>) : EmptyCheck {
    override fun isEmpty(): Boolean
        = items.isEmpty()
}
