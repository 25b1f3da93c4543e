/*
 * Builds album track rows. create inflates the row layout and wraps it with a given
 * TrackItemViewModel. The constructor then gives that view model to the binding so the row's
 * layout expressions read from it.
 */
package com.dorrazo.dorrazo.album.tracks

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemTrackListBodyArtistBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel
import com.brirario.domain.model.TrackModel

class AlbumTrackViewHolder(binding: ItemTrackListBodyArtistBinding, viewModel: TrackItemViewModel) : BindingViewHolder<TrackModel, TrackItemViewModel, ItemTrackListBodyArtistBinding>(binding, viewModel) {

    init {
        binding.setViewModel(viewModel)
    }

    companion object {
        fun create(inflater: LayoutInflater, group: ViewGroup?, viewModel: TrackItemViewModel): AlbumTrackViewHolder {
            // Passing false leaves attaching the row to the RecyclerView, which adds item views
            // itself. The group may be null.
            val binding = ItemTrackListBodyArtistBinding.inflate(inflater, group, false)
            return AlbumTrackViewHolder(binding, viewModel)
        }
    }
}
