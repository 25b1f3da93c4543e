/*
 * Inflates the category grid module, binds its CategoryGridPresenter to the layout and plugs the
 * presenter's adapter into a two-column RecyclerView that does not scroll on its own.
 */
package com.dorrazo.dorrazo.injection.controller

import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleCategoryGridBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.CategoryNamedCollectionModel

class CategoryGridHolder(parent: ViewGroup): BindingComponent<CategoryNamedCollectionModel, CategoryGridPresenter, ModuleCategoryGridBodyBinding>(
        binding = ModuleCategoryGridBodyBinding.inflate(LayoutInflater.from(parent.context)),
        viewModel = CategoryGridPresenter(parent.context)
) {

    private val spanCount = 2

    init {
        val manager = GridLayoutManager(parent.context, spanCount)
        binding.setCategory(viewModel)
        // The layout is inflated with no parent, so the root gets its full-width, content-height
        // params here.
        binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = viewModel.adapter
        // Leaves scrolling to the enclosing list; with at most four items shown, two columns give
        // at most two rows.
        binding.recyclerView.isNestedScrollingEnabled = false
    }
}
