/*
 * Lists tracks for the expanded album row, creating one TrackViewHolder with its own
 * TrackViewModel per row. setSelectedIndex stores one shared value, which bindHolder copies into
 * each row's view model before the base binding runs.
 */
package com.dorrazo.dorrazo.albumlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.AlbumSingleExposedBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.TrackModel

class TrackListAdapter(private val context: Context, items: List<TrackModel>) : BaseAdapter<TrackModel, TrackViewModel, AlbumSingleExposedBodyBinding>(ArrayList(items)) {

    /**
     * This holds whatever value setSelectedIndex was last given (AlbumExposedViewModel passes its
     * module color). It starts at 0.
     */
    private var selectedIndex: Int = 0

    /**
     * Create new views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(container: ViewGroup?, viewType: Int) = container.newTrackHolder(viewType)

    fun setSelectedIndex(index: Int) { selectedIndex = index }

    /**
     * The viewType, received here as position, is not used. Each new holder gets a fresh
     * TrackViewModel.
     */
    private fun ViewGroup?.newTrackHolder(position: Int): TrackViewHolder = TrackViewHolder.create(LayoutInflater.from(context), this, TrackViewModel(context))

    /**
     * Replaces the content of a view (invoked by the layout manager)
     */
    override fun bindHolder(holder: BindingViewHolder<TrackModel, TrackViewModel, AlbumSingleExposedBodyBinding>?, position: Int) {
        // This is copied before the base binding so that TrackViewModel.bind, which reads color,
        // sees the current value. A null holder skips this step.
        val trackHolderViewModel = holder?.viewModel as TrackViewModel?
        trackHolderViewModel?.color = selectedIndex
        super.bindHolder(holder, position)
    }
}
