/*
 * Supplies snap cells to a grid. The adapter starts with its own copy of the given items. Each
 * holder request builds a new upload item view model and a cell through the snap holder factory,
 * using this adapter's context for inflation.
 */
package com.dorrazo.dorrazo.injection.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemCommonKaraokeSnapBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.dorrazo.dorrazo.ui.base.UploadItemViewModel
import com.brirario.domain.model.SnapModel
import java.util.ArrayList

class SnapListAdapter(private val context: Context, items: List<SnapModel>) : BaseAdapter<SnapModel, ItemViewModel<SnapModel>, ItemCommonKaraokeSnapBinding>(ArrayList(items)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SnapModel, ItemViewModel<SnapModel>, *> {
        val snapItemViewModel = UploadItemViewModel()
        val inflater = LayoutInflater.from(context)
        // This unchecked cast widens the holder's view model type to the one the base adapter
        // declares. Because of erasure, it is not verified at runtime.
        return SnapItemHolder.create(inflater, parent, snapItemViewModel) as BindingViewHolder<SnapModel, ItemViewModel<SnapModel>, *>
    }
}
