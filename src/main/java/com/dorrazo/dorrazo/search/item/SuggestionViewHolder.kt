/*
 * Row holder that inflates the suggestion layout without attaching it to the parent, gives each
 * holder its own fresh view model, and sets that model on the binding once.
 */
package com.dorrazo.dorrazo.search.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemSearchSuggestionsBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class SuggestionViewHolder(parent: ViewGroup) :
    BindingViewHolder<SuggestionItemWrapper, SearchSuggestionViewModel, ItemSearchSuggestionsBinding>(
        ItemSearchSuggestionsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        SearchSuggestionViewModel()
    ) {

    init {
        binding.setViewModel(viewModel)
    }

}
