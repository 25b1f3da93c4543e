/*
 * Inflates the no-results layout against its parent without attaching it, and binds a
 * SearchNoResultsPresenter built from the parent's context to the layout's viewModel variable.
 */
package com.dorrazo.dorrazo.ui.search.noresults

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.SearchNoResultsLayoutBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.SingleTextModel

class SearchNoResultsHolder(parent: ViewGroup)
    : BindingComponent<SingleTextModel, SearchNoResultsPresenter, SearchNoResultsLayoutBinding>(
        binding = SearchNoResultsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        viewModel = SearchNoResultsPresenter(parent.context)
) {

    init {
        binding.viewModel = viewModel
    }

}
