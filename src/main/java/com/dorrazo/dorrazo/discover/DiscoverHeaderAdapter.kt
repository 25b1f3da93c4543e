/*
 * Supplies the horizontal header grid with track items, making the first position a large tile and
 * every other position a small one. View types pick the pixel size, and each view holder is built
 * with that size and the list returned by getItems().
 */
package com.dorrazo.dorrazo.discover

import android.content.Context
import android.view.ViewGroup

import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.databinding.ItemHeaderDiscoveryBinding
import com.brirario.domain.model.TrackModel

class DiscoverHeaderAdapter : BaseAdapter<TrackModel, HeaderItemViewModel, ItemHeaderDiscoveryBinding>() {

    private val spanSmall = 1;
    private var spanLarge = 0;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderItemViewHolder = createHeaderItem(parent, viewType)
    /**
     * Position 0 gets view type spanLarge (0) and every later position gets spanSmall (1).
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) spanLarge else spanSmall
    /**
     * View type 0 maps to the large dimension and any other type maps to the regular one.
     */
    private fun getItemSize(context: Context, viewType: Int): Int = context.resources.getDimensionPixelSize(if (viewType == spanLarge) R.dimen.header_discovery_item_size_large else R.dimen.header_discovery_item_size)
    /**
     * The holder receives the list as it stands when the holder is created.
     */
    fun createHeaderItem(parent: ViewGroup, viewType: Int) = HeaderItemViewHolder(parent.context, getItems(), getItemSize(parent.context, viewType))
}
