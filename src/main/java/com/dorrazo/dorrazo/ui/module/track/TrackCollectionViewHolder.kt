/*
 * Inflates the track collection layout and sets up its track list as a vertical list that does not
 * scroll on its own, backed by the view model's TrackAdapter. The adapter is attached once here.
 * Later binds refill that same adapter rather than replacing it.
 */
package com.dorrazo.dorrazo.ui.module.track

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleTrackCollectionBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel

class TrackCollectionViewHolder(parent: ViewGroup) :
    BindingComponent<ItemListModel<TrackModel>, TrackCollectionViewModel, ModuleTrackCollectionBodyBinding>(
        ModuleTrackCollectionBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        TrackCollectionViewModel(parent.context)
    ) {
    init {
        val context: Context = parent.context
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // With nested scrolling off, the enclosing scrolling container handles scroll gestures
        // instead of this list.
        binding.trackList.isNestedScrollingEnabled = false
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip relayout of itself on updates.
        binding.trackList.setHasFixedSize(true)
        binding.trackList.layoutManager = layoutManager
        binding.trackList.adapter = viewModel.getAdapter()
        binding.viewModel = viewModel
    }
}
