/*
 * Hosts a horizontally scrolling strip of tracks. The holder inflates the footer binding, and its
 * init gives the inner RecyclerView a horizontal LinearLayoutManager, a centre snap helper, the
 * spacing decoration below and the adapter owned by the view model. It then hands the view model
 * to the binding. The strip's rows can therefore only change through that shared adapter.
 */
package com.dorrazo.dorrazo.di.nowplaying.controls

import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.CenterSnapHelper
import com.dorrazo.dorrazo.databinding.ModuleTrackListFooterBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel

abstract class TrackListFooterViewHolder(parent: ViewGroup, trackListFooterViewModel: TrackListFooterViewModel) : 
        BindingComponent<ItemListModel<TrackModel>, TrackListFooterViewModel, ModuleTrackListFooterBinding>(ModuleTrackListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false), trackListFooterViewModel) {
    
    private val container: ViewGroup = parent

    init {
        val layoutManager = LinearLayoutManager(container.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        CenterSnapHelper().attachToRecyclerView(binding.trackList)
        binding.trackList.addItemDecoration(FooterItemDecoration())
        // The horizontal strip doesn't take part in the enclosing list's nested scrolling.
        binding.trackList.isNestedScrollingEnabled = false
        binding.trackList.setHasFixedSize(false)
        binding.trackList.layoutManager = layoutManager
        binding.trackList.adapter = viewModel.adapter
        binding.viewModel = viewModel
    }

    private class FooterItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect?, view: View?, recyclerView: RecyclerView?, state: RecyclerView.State?) {
            outRect?.top = 0
            outRect?.bottom = 0
            outRect?.right = 0
            // Only adapter position 0 gets the first-item margin. A view with no adapter position
            // yields -1 and so takes the ordinary margin.
            val first = recyclerView?.getChildAdapterPosition(view) == 0
            val left = if (first) R.dimen.track_list_footer_first_item_left_margin else R.dimen.track_list_footer_item_left_margin
            // The !! throws if the RecyclerView argument is null; top, right and bottom stay 0, so
            // only the left edge is spaced.
            outRect?.left = recyclerView?.resources?.getDimensionPixelSize(left)!!
        }
    }
}
