package com.dorrazo.dorrazo.ui.base

import android.databinding.ObservableLong
import com.brirario.domain.model.EmptyState

/**
 * Shows the three long values of an EmptyState; position is not used.
 */
class ModuleItemViewModel : ItemViewModel<EmptyState>() {

    val first = ObservableLong()
    val second = ObservableLong()
    val third = ObservableLong()

    override fun bind(item: EmptyState, position: Int) {
        first.set(item.first)
        second.set(item.second)
        third.set(item.third)
    }
}
