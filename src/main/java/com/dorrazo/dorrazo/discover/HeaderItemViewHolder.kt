/*
 * Inflates one header tile and sizes it in pixels from the size its adapter passes in. The image
 * and the click target are square, and the root adds room for its padding. Each holder owns a
 * HeaderItemViewModel built from the full track list.
 */
package com.dorrazo.dorrazo.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.dorrazo.dorrazo.databinding.ItemHeaderDiscoveryBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.TrackModel

class HeaderItemViewHolder(context: Context,items:List<TrackModel>, size: Int) : BindingViewHolder<TrackModel, HeaderItemViewModel, ItemHeaderDiscoveryBinding>(ItemHeaderDiscoveryBinding.inflate(LayoutInflater.from(context)), HeaderItemViewModel(items)) {

    init {
        binding.setItem(viewModel)
        val root=binding.root
        // The width adds left and right padding, while the height adds only bottom padding. For
        // example, size 100 with 8 px padding on each side gives a 116 × 108 root.
        root.layoutParams = ViewGroup.LayoutParams(size + root.paddingLeft + root.paddingRight, size + root.paddingBottom)
        binding.mImage.layoutParams = FrameLayout.LayoutParams(size, size)
        binding.mClickTarget.layoutParams = FrameLayout.LayoutParams(size, size)
    }
}
