/*
 * Hosts the playlist see-all section in a list row, handing SeeAllListHolder the parent and a new
 * PlaylistSeeAllViewModel built from the parent's context.
 */
package com.dorrazo.dorrazo.seeall.sections

import android.view.ViewGroup
import com.dorrazo.dorrazo.seeall.SeeAllListHolder
import com.brirario.domain.model.AlbumNamedCollectionModel

class PlaylistSeeAllHolder(parent: ViewGroup) : SeeAllListHolder<AlbumNamedCollectionModel,
    PlaylistSeeAllViewModel>(parent, PlaylistSeeAllViewModel(parent.context)) {
    private val parentView: ViewGroup = parent
}
