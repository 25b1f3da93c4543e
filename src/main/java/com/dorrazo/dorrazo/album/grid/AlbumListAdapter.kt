/*
 * Adapts album models to grid cells. Each cell gets its own AlbumListItemViewModel, coloured with
 * whatever colour was last set through setColor.
 */
package com.dorrazo.dorrazo.album.grid

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.AlbumGridBodyBinding
import com.brirario.domain.model.AlbumModel

/**
 * Adapter that displays a list of albums.
 */
class AlbumListAdapter(private val context: Context, items: List<AlbumModel>)
    : BaseAdapter<AlbumModel, AlbumListItemViewModel, AlbumGridBodyBinding>(items.toMutableList()) {


    private var backgroundColor: Int = Color.BLACK

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): AlbumListItemHolder {
        val vm = AlbumListItemViewModel(context)
        vm.setColor(backgroundColor)
        return AlbumListItemHolder.create(LayoutInflater.from(context), parent, vm)
    }

    /**
     * The colour is applied only in onCreateViewHolder, so cells created before this call keep
     * their old colour.
     */
    fun setColor(color: Int) {
        backgroundColor = color
    }
}
