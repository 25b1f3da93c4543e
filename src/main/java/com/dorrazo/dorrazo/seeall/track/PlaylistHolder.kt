/*
 * Wraps a see-all list around a PlaylistPresenter built from the parent's context, showing a
 * TrackNamedCollectionModel's tracks.
 */
package com.dorrazo.dorrazo.seeall.track

import android.view.ViewGroup
import com.dorrazo.dorrazo.seeall.SeeAllListHolder
import com.brirario.domain.model.TrackNamedCollectionModel

class PlaylistHolder(parent: ViewGroup) : SeeAllListHolder<TrackNamedCollectionModel,
        PlaylistPresenter>(parent, PlaylistPresenter(parent.context)) {
    private val parentView: ViewGroup = parent
}
