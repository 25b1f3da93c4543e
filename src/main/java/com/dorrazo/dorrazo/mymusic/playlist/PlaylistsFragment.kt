/*
 * Shows playlists in a two-column grid backed by the PlaylistsViewModel's adapter. The view model
 * is created in onCreate, and onCreateView casts the base-class viewModel back to it, so the view
 * must be created after onCreate. Sort headers, letter headers, the empty view and the add button
 * span both columns, while every other row takes one.
 */
package com.dorrazo.dorrazo.mymusic.playlist

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.MyMusicPlaylistsBinding
import com.dorrazo.dorrazo.mymusic.BaseMyMusicFragment
import com.dorrazo.dorrazo.mymusic.MyMusicAdapter

internal class PlaylistsFragment : BaseMyMusicFragment() {

    private val spanSmall = 1
    private val spanLarge = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = PlaylistsViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MyMusicPlaylistsBinding.inflate(inflater, container, false)
        val viewModel = viewModel as PlaylistsViewModel

        // The grid has spanLarge (2) columns; the lookup decides for each position whether its
        // item fills one column or both.
        val gridLayoutManager = GridLayoutManager(activity, spanLarge).apply {
            spanSizeLookup = PlaylistSpanSizeLookup()
        }
        binding.playlistsContentList.apply {
            layoutManager = gridLayoutManager
            // Tells the RecyclerView that changes in adapter content do not change its own size,
            // so it can skip a relayout on those changes.
            setHasFixedSize(true)
            adapter = viewModel.model
        }
        bindRecyclerView(binding.playlistsContentList)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class PlaylistSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * Reads the view type from the adapter on each call, so it follows the current items. E.g.
         * a BTN_PLAYLIST_ADD position returns 2 and a PLAYLIST position returns 1.
         */
        override fun getSpanSize(position: Int): Int {
            val viewModel = viewModel as PlaylistsViewModel
            val type = viewModel.model.getItemViewType(position)
            return if (type == MyMusicAdapter.ItemType.HEADER_SORT.ordinal) spanLarge
            else if (type == MyMusicAdapter.ItemType.HEADER_LETTER.ordinal) spanLarge
            else if (type == MyMusicAdapter.ItemType.EMPTY_VIEW.ordinal) spanLarge
            else if (type == MyMusicAdapter.ItemType.BTN_PLAYLIST_ADD.ordinal) spanLarge
            else spanSmall
        }
    }
}
