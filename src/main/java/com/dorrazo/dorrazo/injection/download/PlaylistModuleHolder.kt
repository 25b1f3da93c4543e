/*
 * Builds the view holder for one playlist module: it inflates the module layout, creates its
 * PlaylistModuleViewModel and connects both lists to that view model's adapters. The horizontal
 * playlistList shows playlist cards from trackAdapter, and the vertical trackList shows the chosen
 * playlist's tracks from relatedAdapter.
 */
package com.dorrazo.dorrazo.injection.download

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.base.SlideItemAnimator
import com.dorrazo.dorrazo.databinding.ModulePlaylistMultiExposedBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistExposedModel

class PlaylistModuleHolder(private val parent: ViewGroup) :
        BindingComponent<ItemListModel<PlaylistExposedModel>, PlaylistModuleViewModel, ModulePlaylistMultiExposedBinding>
(ModulePlaylistMultiExposedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        PlaylistModuleViewModel(parent.context)) {
    init {
        (LinearLayoutManager(parent.context)).run {
            this.orientation = LinearLayoutManager.HORIZONTAL
            binding.playlistList.setHasFixedSize(true)
            binding.playlistList.layoutManager = this
            binding.playlistList.adapter = viewModel.trackAdapter
            binding.playlistList.setHasFixedSize(true)
            binding.playlistList.isNestedScrollingEnabled = false
            // The view model restyles the visible cards through this list when the selection
            // changes, so it must be set before any card click arrives.
            viewModel.playlistRecyclerView = binding.playlistList
        }

        (LinearLayoutManager(parent.context)).run {
            this.orientation = LinearLayoutManager.VERTICAL
            binding.trackList.setHasFixedSize(true)
            binding.trackList.layoutManager = this
            binding.trackList.isNestedScrollingEnabled = false
            binding.trackList.itemAnimator = SlideItemAnimator(parent.context)
            binding.trackList.adapter = viewModel.relatedAdapter
        }
        binding.setViewModel(viewModel)
    }
}
