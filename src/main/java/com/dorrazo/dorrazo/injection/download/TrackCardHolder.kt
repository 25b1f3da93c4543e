/*
 * Holds one playlist card row and binds its TrackCardViewModel to the inflated card layout once,
 * at construction, so later binds only need to update the view model's observable fields.
 */
package com.dorrazo.dorrazo.injection.download

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemPlaylistMultiExposedBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.PlaylistExposedModel

class TrackCardHolder(binding: ItemPlaylistMultiExposedBodyBinding, viewModel: TrackCardViewModel)
    : BindingViewHolder<PlaylistExposedModel, TrackCardViewModel, ItemPlaylistMultiExposedBodyBinding>
(binding, viewModel) {
    init {
        binding.setViewModel(viewModel)
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup?, viewModel: TrackCardViewModel): TrackCardHolder {
            // The layout is inflated against the parent but not attached, so the adapter can set
            // the card width before the RecyclerView adds it.
            val binding = ItemPlaylistMultiExposedBodyBinding.inflate(inflater, parent, false)
            return TrackCardHolder(binding, viewModel)
        }
    }
}
