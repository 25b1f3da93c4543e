/*
 * Row holder for a track that pairs an inflated item binding with a TrackItemViewModel chosen by
 * the caller.
 */
package com.dorrazo.dorrazo.ui.module.track

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemTrackCollectionBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel
import com.brirario.domain.model.TrackModel

class TrackViewHolder(binding: ItemTrackCollectionBodyBinding, viewModel: TrackItemViewModel)
    : BindingViewHolder<TrackModel, TrackItemViewModel, ItemTrackCollectionBodyBinding>
    (binding, viewModel) {

    init {
        // Gives the layout's viewModel variable the model passed in, so the row's binding
        // expressions read from it.
        binding.viewModel = viewModel
    }

    companion object {

        /**
         * Inflates without attaching to group, because RecyclerView attaches rows itself, and
         * group may be null.
         */
        fun create(inflater: LayoutInflater, group: ViewGroup?, viewModel: TrackItemViewModel): TrackViewHolder {
            return TrackViewHolder(
                    ItemTrackCollectionBodyBinding.inflate(inflater, group, false),
                    viewModel)
        }
    }
}
