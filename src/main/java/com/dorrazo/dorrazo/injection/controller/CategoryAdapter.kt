/*
 * Adapter for the category grid that builds each cell as a CategoryItemHolder carrying the current
 * color value.
 */
package com.dorrazo.dorrazo.injection.controller

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemCategoryGridBodyBinding
import com.brirario.domain.model.CategoryModel

class CategoryAdapter: BaseAdapter<CategoryModel, CategoryItemPresenter, ItemCategoryGridBodyBinding>(ArrayList()) {
    /**
     * Read only when a holder is created, so a setColor call reaches holders made after it, not
     * ones already built.
     */
    private var color = Color.BLACK

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder
        = createHolder(parent, position)

    fun setColor(color: Int) {
        this.color = color
    }

    override fun createHolder(parent: ViewGroup, position: Int): CategoryItemHolder =
            CategoryItemHolder(parent, color)

}
