/*
 * Adapter for the playlist rows of a collection module: it copies the initial list into an
 * ArrayList for the base adapter and creates each row's TrackViewModel and holder.
 */
package com.dorrazo.dorrazo.injection.media

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.PlaylistCollectionBodyBinding
import com.brirario.domain.model.PlaylistModel

class TrackAdapter(private val context: Context, items: List<PlaylistModel>)
    : BaseAdapter<PlaylistModel, TrackViewModel, PlaylistCollectionBodyBinding>(ArrayList(items)) {

    var selectedColor: Int = Color.BLACK

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): TrackViewHolder {
        val viewModel = TrackViewModel(context)
        // The current selectedColor is copied into each new row's view model only at creation, so
        // holders made earlier keep their old color.
        viewModel
                .visibility
                .set(selectedColor)
        return TrackViewHolder.Factory
                .create(LayoutInflater.from(context), parent, viewModel)
    }
}
