/*
 * Wraps one inflated karaoke row binding together with the view model that feeds it. The companion
 * create inflates the row without attaching it and hands it to the constructor, whose init links
 * the view model into the layout as its item variable.
 */
package com.dorrazo.dorrazo.injection.sync

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemKaraokeListBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.SnapModel

class KaraokeItemHolder(binding: ItemKaraokeListBodyBinding, viewModel: KaraokeItemViewModel) :
        BindingViewHolder<SnapModel, KaraokeItemViewModel, ItemKaraokeListBodyBinding>(binding, viewModel) {

    init {
        binding.setItem(viewModel)
    }

    companion object {
        fun create(inflater: LayoutInflater, group: ViewGroup?, viewModel: KaraokeItemViewModel): KaraokeItemHolder {
            val binding = ItemKaraokeListBodyBinding.inflate(inflater, group, false)
            return KaraokeItemHolder(binding, viewModel)
        }
    }
}
