/*
 * A see-all list holder for a playlist's tracks that tints its inner adapter with the playlist
 * leaf control color as soon as it is built.
 */
package com.dorrazo.dorrazo.leafscreens.playlist

import android.support.v4.content.ContextCompat
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.seeall.SeeAllListHolder
import com.dorrazo.dorrazo.seeall.track.TrackPresenter
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel

class PlaylistTrackViewHolder(private val parentView: ViewGroup) :
        SeeAllListHolder<ItemListModel<TrackModel>, TrackPresenter>(parentView, TrackPresenter(parentView.context)) {

    init {
        // The same color PlaylistIdPresenter gives its TrackAdapter, applied once per holder.
        viewModel.adapter.setColor(ContextCompat.getColor(parentView.context, R.color.playlist_leaf_control_color))
    }

}
