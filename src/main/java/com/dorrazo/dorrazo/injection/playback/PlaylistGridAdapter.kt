/*
 * Adapts a list of playlists into grid items, creating one item view model per holder and
 * otherwise using the base binding. The list passed in is copied into a new ArrayList.
 */
package com.dorrazo.dorrazo.injection.playback

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemPlaylistGridBodyBinding
import com.brirario.domain.model.PlaylistModel

class PlaylistGridAdapter(
    private val context: Context,
    items: List<PlaylistModel>
) : BaseAdapter<PlaylistModel, PlaylistItemViewModel, ItemPlaylistGridBodyBinding>(ArrayList(items)) {


    var color: Int = Color.BLACK


    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }


    override fun createItemHolder(parent: ViewGroup?, viewType: Int): PlaylistItemHolder {
        val viewModel = PlaylistItemViewModel(context)
        // Color is applied only when a holder is created, so a later change affects only holders
        // created afterwards, and recycled holders keep their old color.
        viewModel.color = color
        val inflater = LayoutInflater.from(context)
        return PlaylistItemHolder.FACTORY.create(inflater, parent, viewModel)
    }
}
