/*
 * Wraps the profile list layout as a three-column snap grid. The layout is paired with a new snap
 * section view model, whose adapter feeds the grid. A decoration then pushes only the first row
 * down by a dimension resource, leaving the later rows flush.
 */
package com.dorrazo.dorrazo.injection.ui

import android.graphics.Rect
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.databinding.ProfileBodyListBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.SnapModel

class SnapListHolder(private val parent: ViewGroup) : BindingComponent<ItemListModel<SnapModel>, SnapSectionViewModel, ProfileBodyListBinding>
        (ProfileBodyListBinding.inflate(LayoutInflater.from(parent.context), parent, false), SnapSectionViewModel(parent.context)) {

    init {
        // The view model keeps this reference to the grid for later use.
        viewModel.recyclerView = binding.profileItemsGrid

        // Three columns match the third-width cells made by the item holder and the span given to
        // the decoration below, so keep all three in step.
        val layoutManager = GridLayoutManager(parent.context, 3)

        binding.profileItemsGrid.layoutManager = layoutManager
        binding.profileItemsGrid.adapter = viewModel.adapter
        // Nested scrolling is off, so the grid does not run its own scroll handling inside its
        // scrolling parent.
        binding.profileItemsGrid.isNestedScrollingEnabled = false

        binding.profileItemsGrid.addItemDecoration(TopOffsetDecoration(parent.resources.getDimensionPixelSize(R.dimen.user_profile_screen_items_top_offset), 3))
    }

    // Adds the top offset to the items of the first grid row only
    private class TopOffsetDecoration internal constructor(private val topOffset: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View?, parent: RecyclerView, state: RecyclerView.State?) {
            // Positions 0 to spanCount minus 1 make up the first row. With spanCount 3, positions
            // 0, 1 and 2 get the offset and position 3 does not. A view with no adapter position
            // reports -1, which also passes this test.
            if (parent.getChildAdapterPosition(view) < spanCount) {
                outRect.top = topOffset
            }
        }
    }

    companion object
}
