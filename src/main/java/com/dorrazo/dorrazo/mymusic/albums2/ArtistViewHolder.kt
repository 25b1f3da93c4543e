/*
 * Inflates an artist row without attaching it to the parent and pairs it with a fresh
 * ArtistItemViewModel. The init block sets that view model on the binding so that the layout's
 * bindings read its fields.
 */
package com.dorrazo.dorrazo.mymusic.albums2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemMyMusicArtistBinding
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

/**
 * View holder for an item that represents an artist.
 */

class ArtistViewHolder(private val parentView: ViewGroup)
    : BindingViewHolder<MyMusicItem, ArtistItemViewModel, ItemMyMusicArtistBinding>(
        ItemMyMusicArtistBinding.inflate(LayoutInflater.from(parentView.context), parentView, false),
        ArtistItemViewModel()) {

    init {
        binding.viewModel = viewModel
    }
}
