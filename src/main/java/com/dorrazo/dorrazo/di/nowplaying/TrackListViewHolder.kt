/*
 * Inflates the track-list module layout and creates its TrackListViewModel. It then sets up the
 * inner RecyclerView as a vertical list with drawable dividers, whose rows come from the view
 * model's TrackItemAdapter.
 */
package com.dorrazo.dorrazo.di.nowplaying

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.DividerItemDecoration
import com.dorrazo.dorrazo.databinding.TrackListBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel

class TrackListViewHolder(parent: ViewGroup) :
    BindingComponent<ItemListModel<TrackModel>, TrackListViewModel, TrackListBodyBinding>
        (TrackListBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                TrackListViewModel(parent.context)) {

    init {
        val layoutManager = LinearLayoutManager(parent.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Reads the divider margin in pixels from a dimension resource. The !! throws if the
        // context has no resources.
        val margin = parent.context.resources?.getDimensionPixelSize(R.dimen.playlist_header_list_divider_margin)!!
        val decoration = DividerItemDecoration(margin)
        decoration.setDivider(ContextCompat.getDrawable(parent.context, R.drawable.divider))
        with(binding.trackList) {
            addItemDecoration(decoration)
            // The inner list takes no part in nested scrolling, so it doesn't pass scroll events
            // to enclosing scrolling parents.
            isNestedScrollingEnabled = false
            // Tells the RecyclerView that adapter changes don't change its own size, so it can
            // skip a layout pass on item updates.
            setHasFixedSize(true)
            binding.trackList.layoutManager = layoutManager
            adapter = viewModel.adapter
        }

    }

}
