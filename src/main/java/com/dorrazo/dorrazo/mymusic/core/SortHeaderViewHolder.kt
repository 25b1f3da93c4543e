/*
 * Holds sort header rows. It inflates the layout without attaching it to the parent and binds its
 * own SortHeaderViewModel to the layout once, when it is created.
 */
package com.dorrazo.dorrazo.mymusic.core

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemMyMusicHeaderSortBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class SortHeaderViewHolder(private val parent: ViewGroup)
    : BindingViewHolder<MyMusicItem, SortHeaderViewModel, ItemMyMusicHeaderSortBinding>(
        ItemMyMusicHeaderSortBinding.inflate(LayoutInflater.from(parent.context), parent, false), SortHeaderViewModel()) {

    init {
        binding.viewModel = viewModel
    }
}
