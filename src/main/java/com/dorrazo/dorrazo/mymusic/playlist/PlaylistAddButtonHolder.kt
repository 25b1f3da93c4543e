/*
 * Builds the row for the new-playlist button. It inflates the item layout without attaching it to
 * the parent, pairs it with a PlaylistAddPresenter, and sets that presenter as the binding's
 * viewModel variable.
 */
package com.dorrazo.dorrazo.mymusic.playlist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemMyMusicPlaylistBtnNewBinding
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

internal class PlaylistAddButtonHolder(parent: ViewGroup) :
    BindingViewHolder<MyMusicItem, PlaylistAddPresenter, ItemMyMusicPlaylistBtnNewBinding>(
        ItemMyMusicPlaylistBtnNewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        PlaylistAddPresenter(parent.context))
{
    init {
        binding.viewModel = viewModel
    }
}
