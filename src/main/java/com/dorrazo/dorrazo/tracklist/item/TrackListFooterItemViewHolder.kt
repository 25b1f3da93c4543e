/*
 * Ready-made footer holder: it starts with an empty TrackListAdapter and passes the pixel size of
 * the footer bottom-padding dimension as the view model's default left margin.
 */
package com.dorrazo.dorrazo.tracklist.item

import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.di.nowplaying.controls.TrackListFooterViewHolder
import com.dorrazo.dorrazo.di.nowplaying.controls.TrackListFooterViewModel

class TrackListFooterItemViewHolder(parent: ViewGroup) : TrackListFooterViewHolder(parent, TrackListFooterViewModel(parent.resources.getDimensionPixelSize(R.dimen.track_list_footer_bottom_padding), TrackListAdapter(parent.context, ArrayList())))
