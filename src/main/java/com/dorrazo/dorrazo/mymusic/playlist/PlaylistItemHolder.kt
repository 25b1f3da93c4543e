/*
 * Creates the view holder for one playlist row. It inflates the row layout unattached, builds a
 * PlaylistItemViewModel on the parent's context, and sets that model as the binding's playlist
 * variable.
 */
package com.dorrazo.dorrazo.mymusic.playlist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemMyMusicPlaylistsBinding
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

internal class PlaylistItemHolder(parent: ViewGroup) :
    BindingViewHolder<MyMusicItem, PlaylistItemViewModel, ItemMyMusicPlaylistsBinding>(
        ItemMyMusicPlaylistsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        PlaylistItemViewModel(parent.context)
) {
    init {
        binding.playlist = viewModel
    }
}
