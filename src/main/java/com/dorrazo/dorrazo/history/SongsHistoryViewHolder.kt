/*
 * Wraps a search-list row for lists of AlbumModel items and sends its action clicks to a
 * SongsSeeAllClickHandler built from the parent's context.
 */
package com.dorrazo.dorrazo.history

import android.view.ViewGroup
import com.dorrazo.dorrazo.search.list.SearchListHolder
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ItemListModel

class SongsHistoryViewHolder(parent: ViewGroup)
    : SearchListHolder<ItemListModel<AlbumModel>>(parent, SongsSeeAllClickHandler(parent.context))
