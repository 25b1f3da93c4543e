/*
 * Feeds a module's image list: the adapter starts empty, and bind replaces its items with those of
 * the given list model. recyclerView must be assigned before anything reads it.
 */
package com.dorrazo.dorrazo.ui.module.image

import android.content.Context
import android.support.v7.widget.RecyclerView
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.ImageModel
import com.brirario.domain.model.ItemListModel

class ImageListViewModel(private val context: Context) : ModuleItemBinder<ItemListModel<ImageModel>>() {

    lateinit var recyclerView: RecyclerView
    val adapter = ImageListAdapter(context, ArrayList())

    override fun bind(data: ItemListModel<ImageModel>) {
        adapter.setItems(data.items)
    }
}
