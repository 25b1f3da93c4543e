/*
 * Adapter for track rows that gives each new row a non-removable TrackItemViewModel colored from
 * the adapter's stored color. That color starts as black and is read only when a holder is
 * created. As a result, setBackgroundColor affects rows created after the call, not rows already
 * built.
 */
package com.dorrazo.dorrazo.ui.module.track

import android.content.Context
import android.graphics.Color
import android.support.annotation.ColorInt
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemTrackCollectionBodyBinding
import com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel
import com.brirario.domain.model.TrackModel

/**
 * Copies the given items into a new ArrayList before passing them to BaseAdapter, so the caller's
 * list is not the one the adapter holds.
 */
class TrackAdapter(private val context: Context, items: List<TrackModel>) : BaseAdapter<TrackModel, TrackItemViewModel, ItemTrackCollectionBodyBinding>(ArrayList<TrackModel>(items)) {
    private var backgroundColor: Int = Color.BLACK

    override fun onCreateViewHolder(group: ViewGroup?, viewType: Int) = createHolder(group, viewType)

    override fun createHolder(group: ViewGroup?, viewType: Int) =
            TrackViewHolder.create(LayoutInflater.from(context), group, TrackItemViewModel(context, isRemovable = false).apply {
                // The stored backgroundColor is applied to the row's textColor property.
                textColor = backgroundColor
            })

    fun setBackgroundColor(@ColorInt backgroundColor: Int) {
        this.backgroundColor = backgroundColor
    }
}
