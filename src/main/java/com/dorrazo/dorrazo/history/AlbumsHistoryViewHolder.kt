/*
 * Wraps a search-list row for lists of ArtistModel items and sends its action clicks to an
 * AlbumsSeeAllClickHandler built from the parent's context.
 */
package com.dorrazo.dorrazo.history

import android.view.ViewGroup
import com.dorrazo.dorrazo.search.list.SearchListHolder
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ItemListModel

class AlbumsHistoryViewHolder(parent: ViewGroup)
    : SearchListHolder<ItemListModel<ArtistModel>>(parent, AlbumsSeeAllClickHandler(parent.context))
