/*
 * Inflates one category grid cell, gives its CategoryItemPresenter the int passed in by the
 * adapter as its visibility, and then binds the presenter to the layout.
 */
package com.dorrazo.dorrazo.injection.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemCategoryGridBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.CategoryModel

class CategoryItemHolder(parent: ViewGroup, visibility: Int)
    : BindingViewHolder<CategoryModel, CategoryItemPresenter, ItemCategoryGridBodyBinding>(
        binding = ItemCategoryGridBodyBinding.inflate(LayoutInflater.from(parent.context)),
        viewModel = CategoryItemPresenter(parent.context)
) {

    init {
        viewModel.visibility.set(visibility)
        binding.setViewModel(viewModel)
    }

}
