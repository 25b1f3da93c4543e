/*
 * Feeds artist models to item holders for a list. Just before each row is bound, it writes one
 * shared value into that item's color, so every row's view model reads the same value. The value
 * comes from outside through setSelectedPosition and reaches a row only when that row is next
 * bound.
 */
package com.dorrazo.dorrazo.injection.provider.interactor

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ArtistListBodyBinding
import com.brirario.domain.model.ArtistModel

import java.util.ArrayList

class ArtistListAdapter(private val context: Context, items: List<ArtistModel>) : BaseAdapter<ArtistModel, ArtistListItemViewModel, ArtistListBodyBinding>(ArrayList(items)) {

    private var selectedPosition: Int = Color.BLACK

    override fun onCreateViewHolder(group: ViewGroup?, viewType: Int): ArtistListItemHolder = createItemHolder(group, viewType)

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Writes the color before calling super so the item view model's bind sees the new value. Rows
     * already on screen keep the old value until they are rebound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (items[position] as ArtistModel).color = selectedPosition
        super.onBindViewHolder(holder, position)
    }

    /**
     * Each holder gets its own ArtistListItemViewModel.
     */
    override fun createItemHolder(parent: ViewGroup?, viewType: Int): ArtistListItemHolder {
        val inflater = LayoutInflater.from(context)
        return ArtistListItemHolder.create(inflater, parent, ArtistListItemViewModel(context))

    }
}
