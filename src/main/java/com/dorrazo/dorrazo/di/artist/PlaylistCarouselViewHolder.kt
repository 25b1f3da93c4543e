/*
 * Builds a search-list holder for a user list, pairing the parent view with a
 * PlaylistCarouselViewModel made from the parent's context.
 */
package com.dorrazo.dorrazo.di.artist

import android.view.ViewGroup
import com.dorrazo.dorrazo.search.list.SearchListHolder
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.UserModel

class PlaylistCarouselViewHolder (parent: ViewGroup) : SearchListHolder<ItemListModel<UserModel>>(parent, PlaylistCarouselViewModel(parent.context))
