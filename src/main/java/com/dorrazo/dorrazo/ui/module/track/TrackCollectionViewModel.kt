/*
 * Owns one TrackAdapter for the collection, and each bind sets its color from color2 and then
 * replaces its items.
 */
package com.dorrazo.dorrazo.ui.module.track

import android.content.Context
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel

class TrackCollectionViewModel(private val context: Context) : ModuleItemBinder<ItemListModel<TrackModel>>() {
    private val adapter = TrackAdapter(context, ArrayList())

    fun getAdapter() = adapter

    override fun bind(data: ItemListModel<TrackModel>) {
        // The color is set before the items so that rows created by this update already use it.
        adapter.setBackgroundColor(color2)
        adapter.updateItems(data.items)
    }
}
