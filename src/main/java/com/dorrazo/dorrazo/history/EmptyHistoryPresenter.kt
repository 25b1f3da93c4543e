/*
 * Binds an EmptyState into one ModuleItemViewModel at position 0, and hides the module title when
 * the presenter is attached.
 */
package com.dorrazo.dorrazo.history

import android.content.Context
import com.dorrazo.dorrazo.ui.base.ModuleItemViewModel
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.EmptyState

class EmptyHistoryPresenter(private val context: Context) : ModuleItemBinder<EmptyState>() {

    val itemFormatter = ModuleItemViewModel()

    override fun bindData(data: EmptyState) {
        itemFormatter.bind(data, 0)
    }

    override fun onAttach() {
        super.onAttach()
        // Emits false so that observers of the module title hide it while the empty state is
        // shown.
        moduleTitleVisibilityObserver.onNext(false)
    }
}
