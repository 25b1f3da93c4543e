/*
 * Forwards each EmptyState to a ModuleItemViewModel and hides the module title once attached.
 */
package com.dorrazo.dorrazo.ui.nodata

import android.content.Context
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.dorrazo.dorrazo.ui.base.ModuleItemViewModel
import com.brirario.domain.model.EmptyState

class NoDataPresenter(private val context: Context): ModuleItemBinder<EmptyState>() {

    val adapter = ModuleItemViewModel()

    override fun onAttach() {
        super.onAttach()
        moduleTitleVisibilityObserver.onNext(false)
    }

    override fun bindModel(data: EmptyState) {
        // The state fills a single entry, so it is bound at position 0.
        adapter.bind(data, 0)
    }

}
