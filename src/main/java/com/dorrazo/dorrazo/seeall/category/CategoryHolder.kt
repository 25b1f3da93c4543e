/*
 * Sets up a two-column grid for a category see-all page: it inflates the see-all list layout,
 * makes it fill its parent, adds side padding from resources and attaches the CategoryPresenter's
 * adapter. A private item decoration adds a top gap above the first row only.
 */
package com.dorrazo.dorrazo.seeall.category

import android.graphics.Rect
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.databinding.ModuleListSeeallBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.CategoryModel
import com.brirario.domain.model.ItemListModel

class CategoryHolder(parent: ViewGroup) : BindingComponent<ItemListModel<CategoryModel>, CategoryPresenter, ModuleListSeeallBinding>(
        ModuleListSeeallBinding.inflate(LayoutInflater.from(parent.context), parent, false), CategoryPresenter(parent.context)) {

    init {

        val res = binding.list.resources

        val layoutManager = GridLayoutManager(parent.context, 2)
        // Replaces the layout params that inflate gave the root, so the page spans the parent in
        // both directions.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Horizontal padding only; top and bottom stay zero so the top gap comes from the
        // decoration.
        binding.list.setPadding(res.getDimensionPixelSize(R.dimen.category_grid_body_side_padding), 0,
                res.getDimensionPixelSize(R.dimen.category_grid_body_side_padding), 0)
        binding.list.layoutManager = layoutManager
        // The adapter is the presenter's own, so the presenter's bindData fills this grid.
        binding.list.adapter = viewModel.adapter
        // The list does not take part in nested scrolling with an enclosing scrolling parent.
        binding.list.isNestedScrollingEnabled = false
        binding.list.addItemDecoration(GridSpacingDecoration(res
                .getDimensionPixelSize(R.dimen.category_seeall_grid_body_top_margin)))

    }


    private class GridSpacingDecoration(private val topSpacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View?, parent: RecyclerView, state: RecyclerView.State?) {

            // Position comes from the adapter, so with two columns positions 0 and 1 form the
            // first row; position 2 starts row two and gets no top offset. A view with no adapter
            // position gives NO_POSITION (-1), which is below 2 and so also gets the gap.
            val position = parent.getChildAdapterPosition(view)

            // only the first row of the two-column grid gets the top spacing
            if (position < 2) {
                outRect.top = topSpacing
            }

        }
    }

}
