/*
 * Wraps a search-list row for lists of TrackModel items and sends its action clicks to an
 * ArtistsSeeAllClickHandler built from the parent's context.
 */
package com.dorrazo.dorrazo.history

import android.view.ViewGroup
import com.dorrazo.dorrazo.search.list.SearchListHolder
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel

class ArtistsHistoryViewHolder(parent: ViewGroup)
    : SearchListHolder<ItemListModel<TrackModel>>(parent, ArtistsSeeAllClickHandler(parent.context))
