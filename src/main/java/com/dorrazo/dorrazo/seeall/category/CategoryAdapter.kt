/*
 * Builds category cells for CategoryModel items and passes each new cell one shared color, which
 * setColor changes.
 */
package com.dorrazo.dorrazo.seeall.category

import android.databinding.ViewDataBinding
import android.graphics.Color
import android.support.annotation.ColorInt
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.injection.controller.CategoryItemHolder
import com.dorrazo.dorrazo.injection.controller.CategoryItemPresenter
import com.brirario.domain.model.CategoryModel

class CategoryAdapter : BaseAdapter<CategoryModel, CategoryItemPresenter, ViewDataBinding>() {


    /**
     * Stays black until setColor is called.
     */
    private var color = Color.BLACK

    override fun createHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<CategoryModel, CategoryItemPresenter, *> {
        // The color is read only when a holder is created, so a setColor call after cells exist
        // does not reach them through this method.
        return CategoryItemHolder(parent, color)
    }

    fun setColor(@ColorInt color: Int) {
        this.color = color
    }
}
