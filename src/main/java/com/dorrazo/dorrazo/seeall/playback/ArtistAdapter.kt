/*
 * Supplies artist rows for a list. BaseAdapter handles the binding, and this subclass only builds
 * each row holder: it inflates the artist row layout and wraps it in an ArtistViewHolder that owns
 * its own ArtistViewModel.
 */
package com.dorrazo.dorrazo.seeall.playback

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemArtistListSeeallBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.ArtistModel

class ArtistAdapter(private val context: Context) : BaseAdapter<ArtistModel, ArtistViewModel, ItemArtistListSeeallBinding>() {

    override fun createItemHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder<ArtistModel, ArtistViewModel, *> {
        // attachToRoot is false because the list adds the row view to parent itself; parent is
        // passed only for its layout params.
        val binding = ItemArtistListSeeallBinding.inflate(LayoutInflater.from(context), parent, false)
        return ArtistViewHolder(context, binding)
    }
}
