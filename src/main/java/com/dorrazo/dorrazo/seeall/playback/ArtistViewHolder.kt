/*
 * Ties one artist row to its own ArtistViewModel, which is created from the given context and
 * passed to BindingViewHolder.
 */
package com.dorrazo.dorrazo.seeall.playback

import android.content.Context
import com.dorrazo.dorrazo.databinding.ItemArtistListSeeallBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.ArtistModel

class ArtistViewHolder(context: Context, binding: ItemArtistListSeeallBinding) : BindingViewHolder<ArtistModel,
    ArtistViewModel,
    ItemArtistListSeeallBinding>(binding, ArtistViewModel(context)) {
    init {
        // Sets the held viewModel as the layout's item variable, so its observable fields drive
        // the row.
        binding.setItem(viewModel)
    }
}
