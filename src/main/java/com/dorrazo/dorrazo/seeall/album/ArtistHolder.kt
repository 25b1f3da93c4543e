/*
 * Wraps a see-all list around an ArtistPresenter built from the parent's context, showing a
 * PlaylistsSectionModel.
 */
package com.dorrazo.dorrazo.seeall.album

import android.view.ViewGroup
import com.dorrazo.dorrazo.seeall.SeeAllListHolder
import com.brirario.domain.model.PlaylistsSectionModel

class ArtistHolder(parent: ViewGroup) : SeeAllListHolder<PlaylistsSectionModel,
        ArtistPresenter>(parent, ArtistPresenter(parent.context)) {
    private val parentView: ViewGroup = parent
}
