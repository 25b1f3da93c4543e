/*
 * Inflates the karaoke tab bar row and binds a fresh KaraokeTabsViewModel to it. It exposes that
 * view model's tab selection events so the list owner can react to taps.
 */
package com.dorrazo.dorrazo.mymusic.karaoke

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemMyMusicKaraokeTabsBinding
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import rx.Observable

class KaraokeTabsViewHolder(parent: ViewGroup) :
        BindingViewHolder<MyMusicItem, KaraokeTabsViewModel, ItemMyMusicKaraokeTabsBinding>(ItemMyMusicKaraokeTabsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                KaraokeTabsViewModel()) {

    val tabSelectionChanges: Observable<Int>
        get() = viewModel.selectedTabChanges

    init {
        binding.viewModel = viewModel
    }
}
