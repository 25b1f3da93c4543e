/*
 * Turns a list of TrackModel items into track rows, and each row gets its own TrackViewHolder and
 * TrackViewModel. Before the base class binds a row, the adapter pushes its shared highlight
 * colour into that row's view model. The colour is read at bind time, so changing it affects only
 * rows bound afterwards.
 */
package com.dorrazo.dorrazo.injection.player

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ModulePlaylistTrackItemBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.TrackModel

class TrackListAdapter(private val context: Context, items: List<TrackModel>) : BaseAdapter<TrackModel, TrackViewModel, ModulePlaylistTrackItemBinding>(ArrayList(items)) {

    /**
     * Stays zero until setHighlightColor is called, and rows bound before that call receive zero.
     */
    private var highlightColor: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<TrackModel, TrackViewModel, ModulePlaylistTrackItemBinding> {
        return createTrackHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Routes the holder through the bindHolder override so the highlight colour
        // is applied before the base binding runs.
        bindHolder(holder as BindingViewHolder<TrackModel, TrackViewModel, ModulePlaylistTrackItemBinding>, position)
    }

    fun setHighlightColor(color: Int) {
        highlightColor = color
    }

    fun createTrackHolder(group: ViewGroup, viewType: Int): TrackViewHolder {
        // Each holder gets its own TrackViewModel, so no state is shared between rows. The
        // viewType argument is ignored.
        return TrackViewHolder.create(LayoutInflater.from(context), group, TrackViewModel(context))
    }

    override fun bindHolder(holder: BindingViewHolder<TrackModel, TrackViewModel, ModulePlaylistTrackItemBinding>?, position: Int) {
        (holder!!.viewModel as TrackViewModel).setHighlightColor(highlightColor)
        super.bindHolder(holder, position)
    }

}
