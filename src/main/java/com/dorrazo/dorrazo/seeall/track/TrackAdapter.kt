/*
 * Builds and binds track rows from TrackModel items, each a TrackItemHolder carrying the playlist
 * and user ids given to the adapter. One text color is kept and copied into each row's view model
 * both when the holder is created and on every bind, so setColor reaches existing rows on their
 * next bind. updateItems replaces the list through a DiffUtil pass keyed on track id instead of a
 * full refresh.
 */
package com.dorrazo.dorrazo.seeall.track

import android.content.Context
import android.graphics.Color
import android.support.annotation.ColorInt
import android.support.v7.util.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemTrackListBodyBinding
import com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.TrackModel

/**
 * playlistId and userId default to EMPTY and are passed unchanged to every row holder.
 */
open class TrackAdapter(private val context: Context, private val playlistId: String = EMPTY, private val userId: String = EMPTY) : BaseAdapter<TrackModel, TrackItemViewModel, ItemTrackListBodyBinding>() {

    private var color = Color.BLACK

    override fun createHolder(group: ViewGroup?, type: Int): BindingViewHolder<TrackModel, TrackItemViewModel, *> {
        val binding = ItemTrackListBodyBinding.inflate(LayoutInflater.from(context),
                group, false)
        // Applies the current color at creation so a new row has it before its first bind.
        return TrackItemHolder(context, binding, playlistId, userId).apply {
            viewModel.textColor = color
        }

    }

    override fun bindHolder(holder: BindingViewHolder<TrackModel, TrackItemViewModel, ItemTrackListBodyBinding>?, position: Int) {
        // Set before super.bindHolder so the color is already on the view model when the row's
        // data is bound.
        holder?.viewModel?.textColor = color
        super.bindHolder(holder, position)
    }

    fun setColor(@ColorInt color: Int) {
        this.color = color
    }

    /**
     * Compares rows only by trackId, for both identity and content.
     */
    private inner class TrackDiffCallback(private val oldItems: List<TrackModel>, private val newItems: List<TrackModel>) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem.trackId == newItem.trackId

        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }


        /**
         * Uses the same key as areItemsTheSame, so a track that keeps its id but changes other
         * fields is not reported as changed and its row is not rebound by the diff.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem.trackId == newItem.trackId
        }
    }

    override fun updateItems(newItems: List<TrackModel>) {
        // The diff is computed while items still holds the old entries; the callback keeps a
        // reference to that same list, which the next two lines overwrite.
        val diffResult = DiffUtil.calculateDiff(TrackDiffCallback(items,
                newItems))
        items.clear()
        items.addAll(newItems)
        // Dispatched after the list is replaced so the adapter already holds the new items when
        // notified; for example, old [a, b, c] and new [a, c] give one removal at position 1.
        diffResult.dispatchUpdatesTo(this)
    }
}
