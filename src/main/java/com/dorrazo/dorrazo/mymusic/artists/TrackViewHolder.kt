/*
 * Inflates the track row layout without attaching it to the parent, pairs it with a new
 * TrackItemViewModel built on the parent's context, and hands that model to the layout's track
 * variable.
 */
package com.dorrazo.dorrazo.mymusic.artists

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemMyMusicTracksBinding
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class TrackViewHolder(parent: ViewGroup) : BindingViewHolder<MyMusicItem, TrackItemViewModel, ItemMyMusicTracksBinding>(
        ItemMyMusicTracksBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        TrackItemViewModel(parent.context)) {

    init {
        binding.track = viewModel
    }

}
