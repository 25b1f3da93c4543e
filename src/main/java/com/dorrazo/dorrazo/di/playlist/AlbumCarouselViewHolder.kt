/*
 * Builds a search-list holder for a track list, pairing the parent view with an
 * AlbumCarouselViewModel made from the parent's context.
 */
package com.dorrazo.dorrazo.di.playlist

import android.view.ViewGroup
import com.dorrazo.dorrazo.search.list.SearchListHolder
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel

class AlbumCarouselViewHolder(parent: ViewGroup) : SearchListHolder<ItemListModel<TrackModel>>(parent, AlbumCarouselViewModel(parent.context))
