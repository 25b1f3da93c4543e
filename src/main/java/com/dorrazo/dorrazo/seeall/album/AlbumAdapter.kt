/*
 * Builds playlist rows for a list of PlaylistModel items, so the album and artist presenters can
 * show playlists; each row is a PlaylistRowViewHolder backed by a PlaylistRowViewModel.
 */
package com.dorrazo.dorrazo.seeall.album

import android.databinding.ViewDataBinding
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.ui.base.PlaylistRowViewHolder
import com.dorrazo.dorrazo.ui.base.PlaylistRowViewModel
import com.brirario.domain.model.PlaylistModel

class AlbumAdapter : BaseAdapter<PlaylistModel, PlaylistRowViewModel, ViewDataBinding>() {

    override fun createHolder(group: ViewGroup?, type: Int): BindingViewHolder<PlaylistModel, PlaylistRowViewModel, *> {
        // The parent is force-unwrapped, so a null group throws, and the cast presents the row
        // holder as the holder type the base adapter expects.
        return PlaylistRowViewHolder(group!!) as BindingViewHolder<PlaylistModel, PlaylistRowViewModel, *>
    }

}
