/*
 * Inflates the album collection body layout with a new AlbumCollectionViewModel and shows that
 * view model's TrackListAdapter in a vertical list.
 */
package com.dorrazo.dorrazo.tabs.songs.list

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleAlbumCollectionBodyBinding
import com.dorrazo.dorrazo.ui.base.module.ModuleViewHolder
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ItemListModel

class AlbumCollectionViewHolder(parent: ViewGroup) :
        ModuleViewHolder<ItemListModel<AlbumModel>, AlbumCollectionViewModel, ModuleAlbumCollectionBodyBinding>
        (ModuleAlbumCollectionBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                AlbumCollectionViewModel(parent.context)) {

    init {
        val layoutManager = LinearLayoutManager(parent.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        // With nested scrolling off, the list does not pass scroll gestures to a scrolling parent.
        // setHasFixedSize tells RecyclerView that adapter changes do not resize the list view.
        binding.trackList.isNestedScrollingEnabled = false
        binding.trackList.setHasFixedSize(true)
        binding.trackList.layoutManager = layoutManager
        binding.trackList.adapter = viewModel.adapter
        binding.viewModel = viewModel
    }
}
