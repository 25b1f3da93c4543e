/*
 * Holds one album row. It inflates the album layout without attaching it to the parent and pairs
 * it with a new AlbumViewModel built from the parent's context.
 */
package com.dorrazo.dorrazo.mymusic.albums

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemMyMusicAlbumsBinding
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class AlbumViewHolder(parent: ViewGroup)
    : BindingViewHolder<MyMusicItem, AlbumViewModel, ItemMyMusicAlbumsBinding>(
        binding = ItemMyMusicAlbumsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        viewModel = AlbumViewModel(parent.context)) {

    init {
        // The view model is bound only once, here, so each later bind updates the row through its
        // observable fields.
        binding.item = viewModel
    }
}
