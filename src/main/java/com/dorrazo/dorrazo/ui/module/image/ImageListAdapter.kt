/*
 * Builds image rows for a RecyclerView from a list of image models. The constructor copies the
 * given list into a new ArrayList before passing it up. Each holder the RecyclerView asks for goes
 * through createHolder, which pairs a fresh context-bound item view model with an inflated row.
 */
package com.dorrazo.dorrazo.ui.module.image

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemImageListBodyBinding
import com.brirario.domain.model.ImageModel

class ImageListAdapter(private val context: Context, items: List<ImageModel>) :
        BaseAdapter<ImageModel, ImageItemViewModel, ItemImageListBodyBinding>(ArrayList(items)) {
    override fun onCreateViewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(group, viewType)
    }

    override fun createHolder(group: ViewGroup?, viewType: Int): ImageItemHolder {
        val itemViewModel = ImageItemViewModel(context)
        return ImageItemHolder.create(LayoutInflater.from(context), group, itemViewModel)
    }
}
