/*
 * Footer holder configured from its parent view. It reads the footer bottom padding in pixels and
 * gives the footer view model a track-list adapter that starts with an empty track list.
 */
package com.dorrazo.dorrazo.ui.tracklist.item

import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.di.nowplaying.controls.TrackListFooterViewHolder
import com.dorrazo.dorrazo.di.nowplaying.controls.TrackListFooterViewModel
import com.brirario.domain.model.TrackModel

class TrackListFooterAdapter(parent: ViewGroup)
    : TrackListFooterViewHolder(parent,
        TrackListFooterViewModel(parent.resources.getDimensionPixelSize(R.dimen.track_list_footer_bottom_padding),
            TrackListAdapter(parent.context, ArrayList<TrackModel>())))
