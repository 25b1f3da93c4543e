/*
 * Hosts the artist see-all section in a list row, handing SeeAllListHolder the parent and a new
 * ArtistListViewModel built from the parent's context.
 */
package com.dorrazo.dorrazo.seeall.playback

import android.view.ViewGroup
import com.dorrazo.dorrazo.seeall.SeeAllListHolder
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ItemListModel

class ArtistSeeAllHolder(parent: ViewGroup) : SeeAllListHolder<ItemListModel<ArtistModel>,
    ArtistListViewModel>(parent,
    ArtistListViewModel(parent.context)) {
    private val parentView: ViewGroup = parent
}
