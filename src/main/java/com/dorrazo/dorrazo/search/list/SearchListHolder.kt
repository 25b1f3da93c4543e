/*
 * Inflates the search list layout and sets up its RecyclerView around a view model passed in by
 * each subclass. The view model supplies the adapter, so it must be fully built before this
 * constructor runs, which the subclasses ensure by creating it in the super call.
 */
package com.dorrazo.dorrazo.search.list

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.DividerItemDecoration
import com.dorrazo.dorrazo.databinding.ModuleSearchTopListBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.EmptyCheck

abstract class SearchListHolder<Model : EmptyCheck> : BindingComponent<Model, SearchListViewModel<Model>, ModuleSearchTopListBinding> {

  constructor(
      parent: ViewGroup,
      viewModel: SearchListViewModel<Model>)
      : super(ModuleSearchTopListBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false), viewModel) {
    val layoutManager = LinearLayoutManager(parent.context)
    layoutManager.orientation = LinearLayoutManager.VERTICAL

    binding.list.layoutManager = layoutManager
    // This is the same adapter the view model fills in bindModel, so list updates reach the view
    // without rebinding.
    binding.list.adapter = viewModel.adapter
    binding.list.setHasFixedSize(true)
    // The divider inset is read in pixels from a dimension resource and drawn with the divider
    // drawable between rows.
    val margin = parent.context.resources.getDimensionPixelSize(R.dimen.search_list_divider_margin)
    val itemDecoration = DividerItemDecoration(margin).apply {
      setDivider(ContextCompat.getDrawable(parent.context, R.drawable.divider))
    }

    binding.list.addItemDecoration(itemDecoration)
    binding.setViewModel(viewModel)
  }
}
