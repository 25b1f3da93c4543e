/*
 * Supplies playlist rows to a list. The adapter starts with its own copy of the given items. Each
 * time it is asked for a holder, it builds a new row view model and passes it to the profile
 * holder factory, which inflates the row with this adapter's context.
 */
package com.dorrazo.dorrazo.di.session

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.dorrazo.dorrazo.ui.base.PlaylistRowViewModel
import com.brirario.domain.model.PlaylistModel
import java.util.ArrayList

class ProfileListAdapter(private val context: Context, items: List<PlaylistModel>) : BaseAdapter<PlaylistModel, ItemViewModel<PlaylistModel>, android.databinding.ViewDataBinding>(ArrayList(items)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PlaylistModel, ItemViewModel<PlaylistModel>, *> {
        // Each holder gets its own view model instance.
        val playlistViewModel = PlaylistRowViewModel(context)
        val inflater = LayoutInflater.from(context)
        // The cast widens the holder's view model type to the generic item view model the base
        // adapter declares. Because of type erasure, this cast is not checked at runtime.
        return ProfileItemHolder.create(inflater, parent, playlistViewModel) as BindingViewHolder<PlaylistModel, ItemViewModel<PlaylistModel>, *>
    }
}
