/*
 * Adapter for album track rows that gives each row's view model one text color as its holder is
 * created.
 */
package com.dorrazo.dorrazo.leafscreens.album

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemTrackListAlbumBinding
import com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel
import com.dorrazo.dorrazo.leafscreens.album.detail.AlbumTrackViewHolder
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.domain.model.TrackModel

class AlbumTrackAdapter(private val context: Context) : BaseAdapter<TrackModel, TrackItemViewModel, ItemTrackListAlbumBinding>() {
    private var color = Color.BLACK

    /**
     * Only holders created after this call get the new color. Rows already created keep theirs, so
     * the color must be set before the list first lays out to cover every row.
     */
    fun setColor(color: Int) {
        this.color = color
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BindingViewHolder<TrackModel, ItemViewModel<TrackModel>, *> {
        val holder = AlbumTrackViewHolder(context, viewGroup)
        holder.viewModel.textColor = color
        return holder

    }
}
