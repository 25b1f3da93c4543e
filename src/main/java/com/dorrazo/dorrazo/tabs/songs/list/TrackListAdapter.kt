/*
 * RecyclerView adapter for album rows. Each new view holder gets its own TrackItemViewModel, which
 * carries the adapter's colour at the time the holder is created. The constructor copies the given
 * items into a new ArrayList.
 */
package com.dorrazo.dorrazo.tabs.songs.list

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.brirario.domain.model.AlbumModel
import com.dorrazo.dorrazo.databinding.ItemAlbumCollectionBodyBinding
import java.util.ArrayList

class TrackListAdapter(private val context: Context, items: List<AlbumModel>) : BaseAdapter<AlbumModel, TrackItemViewModel, ItemAlbumCollectionBodyBinding>(ArrayList(items)) {

    /**
     * This is read only in createItemView, so changing it does not affect holders that already
     * exist.
     */
    private var selectedColor: Int = Color.BLACK

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return createItemView(parent, viewType)
    }

    fun setColor(color: Int) {
        selectedColor = color
    }

    /**
     * The view type is ignored, so every row uses the same layout and view model type.
     */
    fun createItemView(parent: ViewGroup?, viewType: Int): TrackViewHolder {
        val viewModel = TrackItemViewModel(context)
        viewModel.setColor(selectedColor)

        // The inflater comes from the adapter's context rather than from the parent view's
        // context.
        val inflater = LayoutInflater.from(context)

        val listener = TrackViewHolder.create(inflater, parent, viewModel)
        return listener
    }
}
