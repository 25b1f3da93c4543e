/*
 * Turns the search text into a no-results message and hides the module title once attached.
 */
package com.dorrazo.dorrazo.ui.search.noresults

import android.content.Context
import android.databinding.ObservableField
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.SingleTextModel

class SearchNoResultsPresenter(private val context: Context): ModuleItemBinder<SingleTextModel>() {

    val message = ObservableField<String>()

    override fun onAttach() {
        super.onAttach()
        moduleTitleVisibilityObserver.onNext(false)
    }

    override fun bindModel(data: SingleTextModel) {
        // The text fills the format argument of the search_no_results string resource, so the
        // message comes from the current locale's version of that string.
        message.set(context.getString(R.string.search_no_results, data.text))
    }
}
