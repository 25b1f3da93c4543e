/*
 * Builds karaoke rows for a RecyclerView from a list of snaps. The constructor copies the given
 * list into a new ArrayList before passing it up. Each holder the RecyclerView asks for goes
 * through createHolder, which pairs a fresh item view model with an inflated row.
 */
package com.dorrazo.dorrazo.injection.sync

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemKaraokeListBodyBinding
import com.brirario.domain.model.SnapModel

class KaraokeListAdapter(private val context: Context, items: List<SnapModel>) :
        BaseAdapter<SnapModel, KaraokeItemViewModel, ItemKaraokeListBodyBinding>(ArrayList(items)) {
    override fun onCreateViewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(group, viewType)
    }

    override fun createHolder(group: ViewGroup?, viewType: Int): KaraokeItemHolder {
        val itemViewModel = KaraokeItemViewModel()
        return KaraokeItemHolder.create(LayoutInflater.from(context), group, itemViewModel)
    }
}
