/*
 * Wraps one track row, attaching the given TrackViewModel to the layout's album variable at
 * construction.
 */
package com.dorrazo.dorrazo.albumlist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.AlbumSingleExposedBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.TrackModel

class TrackViewHolder : BindingViewHolder<TrackModel, TrackViewModel, AlbumSingleExposedBodyBinding> {
    constructor(binding: AlbumSingleExposedBodyBinding, viewModel: TrackViewModel) : super(binding, viewModel) {
        // The layout variable is called album but receives the track view model.
        binding.setAlbum(viewModel)
    }

    companion object {
        fun create(inflater: LayoutInflater,
                   parent: ViewGroup?, viewModel: TrackViewModel): TrackViewHolder {
            // The layout is inflated without attaching it to the parent, which is left for the
            // list to do.
            val binding = AlbumSingleExposedBodyBinding.inflate(inflater, parent, false)
            return TrackViewHolder(binding, viewModel)
        }
    }
}
