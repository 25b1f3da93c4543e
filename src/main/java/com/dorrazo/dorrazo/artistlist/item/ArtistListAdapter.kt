/*
 * Adapter for the horizontal artist strips: it builds one ArtistListItemViewModel per holder and
 * passes it the stored value as its color. The value is read only in onCreateViewHolder, so a
 * later setPosition does not change holders that already exist.
 */
package com.dorrazo.dorrazo.artistlist.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ArtistListHeaderBinding
import com.brirario.domain.model.ArtistModel

class ArtistListAdapter(private val context: Context, items: List<ArtistModel>) : BaseAdapter<ArtistModel, ArtistListItemViewModel, ArtistListHeaderBinding>(ArrayList(items)) {
    // handed to every item view model as its color
    private var position: Int = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup?, viewType: Int): ArtistListItemHolder {
        val viewModel = ArtistListItemViewModel(context)
        // The color is fixed at creation, because the view model stores it and bind never receives
        // it again.
        viewModel.setColor(position)
        return ArtistListItemHolder.create(LayoutInflater.from(context), viewGroup, viewModel)
    }

    /**
     * Call this before items are set, so holders created afterwards get the new value.
     */
    fun setPosition(position: Int) {
        this.position = position
    }
}
