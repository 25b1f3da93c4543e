/*
 * Supplies album rows. The adapter starts with a copy of items, empty by default, and each new
 * holder comes from AlbumViewHolder.factory with a fresh AlbumViewModel built from context.
 */
package com.dorrazo.dorrazo.seeall.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.AlbumListSeeallBinding
import com.brirario.domain.model.AlbumModel

class AlbumAdapter(private val context: Context, items: List<AlbumModel> = emptyList()) : BaseAdapter<AlbumModel,
    AlbumViewModel, AlbumListSeeallBinding>(ArrayList(items)) {

    override fun createItemHolder(parent: ViewGroup?, viewType: Int): AlbumViewHolder {
        return AlbumViewHolder.factory.create(LayoutInflater.from(context), parent, AlbumViewModel(context))
    }

}
