package com.dorrazo.dorrazo.base.ui

import android.support.v7.widget.RecyclerView

/**
 * Like [DividerItemDecoration] but drawn only under items of the given view types.
 */
class ItemTypeDividerDecoration(dividerSize: Int, vararg itemsTypeToDraw: Int) : DividerItemDecoration(dividerSize) {
    /**
     * The view types below the items that get a divider; with none given, every item is excluded.
     */
    private val allowedTypes = itemsTypeToDraw

    override fun shouldExclude(parent: RecyclerView, position: Int): Boolean {
        // Returns true when the item's view type is not in the allowed list, so that item gets no
        // divider.
        return !(allowedTypes.contains(parent.adapter.getItemViewType(position)))
    }
}
