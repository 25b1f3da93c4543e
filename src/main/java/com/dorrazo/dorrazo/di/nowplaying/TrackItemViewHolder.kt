/*
 * Pairs an inflated track-row binding with a TrackItemViewModel and gives that view model to the
 * layout's model variable, so the row's bindings read its observable fields.
 */
package com.dorrazo.dorrazo.di.nowplaying

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemTrackListBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.TrackModel

class TrackItemViewHolder(binding: ItemTrackListBodyBinding, viewModel: TrackItemViewModel) : BindingViewHolder<TrackModel, TrackItemViewModel,
        ItemTrackListBodyBinding>(binding, viewModel) {


    init {
        binding.model = viewModel
    }

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup?, viewModel: TrackItemViewModel): TrackItemViewHolder {
            // Passes attachToRoot false because the RecyclerView attaches the row itself. The
            // parent is still passed so the row's layout params resolve against it.
            val binding = ItemTrackListBodyBinding.inflate(inflater, viewGroup, false)
            return TrackItemViewHolder(binding, viewModel)
        }
    }
}
