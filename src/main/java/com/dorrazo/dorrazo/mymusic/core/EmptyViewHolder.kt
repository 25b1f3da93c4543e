/*
 * Holds the empty-state row. Its layout is bound to the view model's delegate, not to the view
 * model itself, so all of its content comes through that delegate.
 */
package com.dorrazo.dorrazo.mymusic.core

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemCommonNoDataBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class EmptyViewHolder(parent: ViewGroup) : BindingViewHolder<MyMusicItem, EmptyViewModel, ItemCommonNoDataBinding>(
        ItemCommonNoDataBinding.inflate(LayoutInflater.from(parent.context), parent, false), EmptyViewModel()) {

    init {
        binding.item = viewModel.delegate
    }
}
