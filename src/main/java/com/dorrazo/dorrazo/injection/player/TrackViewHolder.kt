/*
 * Wraps an inflated track-row binding together with its TrackViewModel and sets that view model on
 * the binding at construction. create inflates the row without attaching it to the parent, so the
 * RecyclerView can add it itself.
 */
package com.dorrazo.dorrazo.injection.player

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModulePlaylistTrackItemBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.TrackModel

class TrackViewHolder(binding: ModulePlaylistTrackItemBinding, viewModel: TrackViewModel) : BindingViewHolder<TrackModel, TrackViewModel, ModulePlaylistTrackItemBinding>(binding, viewModel) {

    init {
        binding.setModel(viewModel)
    }

    companion object {
        fun create(inflater: LayoutInflater, group: ViewGroup?, viewModel: TrackViewModel): TrackViewHolder {
            val binding = ModulePlaylistTrackItemBinding.inflate(inflater, group, false)
            return TrackViewHolder(binding, viewModel)
        }
    }

}
