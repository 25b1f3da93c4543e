/*
 * Wraps a see-all list around an AlbumPresenter built from the parent's context, showing an
 * ItemListModel of playlists.
 */
package com.dorrazo.dorrazo.seeall.album

import android.view.ViewGroup
import com.dorrazo.dorrazo.seeall.SeeAllListHolder
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistModel

class AlbumHolder(parent: ViewGroup) : SeeAllListHolder<ItemListModel<PlaylistModel>,
        AlbumPresenter>(parent, AlbumPresenter(parent.context)) {
    private val parentView: ViewGroup = parent
}
