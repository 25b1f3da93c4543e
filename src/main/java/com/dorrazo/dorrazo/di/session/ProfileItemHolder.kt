/*
 * Builds row view holders for playlist items. The factory inflates the row layout, and the
 * constructor gives the row view model to that layout's binding, so data bound through the model
 * reaches the row's views.
 */
package com.dorrazo.dorrazo.di.session

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.PlaylistRowBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.ui.base.PlaylistRowViewModel
import com.brirario.domain.model.PlaylistModel

class ProfileItemHolder(binding: PlaylistRowBinding, viewModel: PlaylistRowViewModel) :
        BindingViewHolder<PlaylistModel, PlaylistRowViewModel, PlaylistRowBinding>(binding, viewModel) {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, viewModel: PlaylistRowViewModel): ProfileItemHolder {
            // The row is not attached to the parent here because the RecyclerView attaches each
            // row itself.
            val binding = PlaylistRowBinding.inflate(inflater, parent, false)
            return ProfileItemHolder(binding, viewModel)
        }
    }

    init {
        binding.model = viewModel
    }
}
