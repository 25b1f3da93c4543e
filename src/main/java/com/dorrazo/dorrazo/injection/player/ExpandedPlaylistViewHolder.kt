/*
 * Builds a list item from the exposed single-playlist layout, pairs it with an
 * ExpandedPlaylistViewModel and wires the embedded track list to that view model's adapter so the
 * bound preview tracks appear inside the item.
 */
package com.dorrazo.dorrazo.injection.player

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModulePlaylistSingleExposedBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.PlaylistExposedModel

class ExpandedPlaylistViewHolder(private val parent: ViewGroup) : BindingComponent<PlaylistExposedModel, ExpandedPlaylistViewModel, ModulePlaylistSingleExposedBinding>(ModulePlaylistSingleExposedBinding.inflate(LayoutInflater.from(parent.context), parent, false), ExpandedPlaylistViewModel(parent.context)) {

    init {
        val context = parent.context
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        // Nested scrolling is turned off so the inner list does not scroll separately inside its
        // scrolling parent, and fixed size is off so the list can resize as the preview row count
        // changes.
        binding.trackList.setNestedScrollingEnabled(false)
        binding.trackList.setHasFixedSize(false)
        binding.trackList.layoutManager = layoutManager
        binding.trackList.adapter = viewModel.trackAdapter
        binding.setViewModel(viewModel)

    }
}
