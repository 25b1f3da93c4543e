/*
 * Holds letter header rows. It inflates the layout without attaching it to the parent and binds
 * its own HeaderLetterViewModel to the layout once, at creation.
 */
package com.dorrazo.dorrazo.mymusic.core

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemMyMusicHeaderLetterBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class HeaderLetterViewHolder(private val parent: ViewGroup)
    : BindingViewHolder<MyMusicItem, HeaderLetterViewModel, ItemMyMusicHeaderLetterBinding>(
        ItemMyMusicHeaderLetterBinding.inflate(LayoutInflater.from(parent.context), parent, false), HeaderLetterViewModel()) {

    init {
        binding.viewModel = viewModel
    }
}
