/*
 * Wraps a see-all list around a TrackPresenter and sets its track text color to the bluePrimary
 * resource as soon as the holder is built.
 */
package com.dorrazo.dorrazo.seeall.track

import android.support.v4.content.ContextCompat
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.seeall.SeeAllListHolder
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel

class TrackHolder(parent: ViewGroup) : SeeAllListHolder<ItemListModel<TrackModel>,
        TrackPresenter>(parent, TrackPresenter(parent.context)) {
    private val parentView: ViewGroup = parent

    init {
        // Runs in init, so the color is in place before rows are created for this adapter.
        viewModel.adapter.setColor(ContextCompat.getColor(parentView.context, R.color.bluePrimary))
    }
}
