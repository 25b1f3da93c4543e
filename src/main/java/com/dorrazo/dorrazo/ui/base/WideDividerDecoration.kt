package com.dorrazo.dorrazo.ui.base

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dorrazo.dhiraagu.R

class WideDividerDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        parent.let { recyclerView ->
            val position = recyclerView.getChildAdapterPosition(view)
            // -1 is RecyclerView.NO_POSITION, given for a view being removed; it and position 0
            // keep the zero offsets from super.
            if (position != -1 && position != 0) {
                // Every other item gets a top gap of wide_divider_height, truncated to whole
                // pixels, so the gap sits between items and never above the first.
                outRect.set(0, recyclerView.resources.getDimension(R.dimen.wide_divider_height).toInt(), 0, 0)
            }
        }
    }
}
