/*
 * Inflates the empty playback-history layout without attaching it to the parent, and pairs it with
 * an EmptyHistoryPresenter.
 */
package com.dorrazo.dorrazo.history

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemEmptyPlaybackHistoryBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.EmptyState

class EmptyHistoryViewHolder(parent: ViewGroup) : BindingComponent<EmptyState, EmptyHistoryPresenter, ItemEmptyPlaybackHistoryBinding>
    (ItemEmptyPlaybackHistoryBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false),
    EmptyHistoryPresenter(parent.context)) {

    init {
        // Gives the layout the same formatter object that the presenter's bindData fills, so bound
        // data reaches this binding.
        binding.setItem(viewModel.itemFormatter)
    }
}
