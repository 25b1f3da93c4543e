package com.dorrazo.dorrazo.ui.base

import android.databinding.ObservableInt
import android.databinding.ObservableLong
import com.brirario.domain.model.EmptyState

/**
 * Shows the three long values of an EmptyState; position is not used.
 */
class ModuleItemViewModel : ItemViewModel<EmptyState>() {

    val first = ObservableLong()
    val second = ObservableLong()
    val third = ObservableLong()
    // The same values as the resource ids the no-data layouts read: image, title and subtitle.
    val image = ObservableInt()
    val title = ObservableInt()
    val subtitle = ObservableInt()

    override fun bind(item: EmptyState, position: Int) {
        first.set(item.first)
        second.set(item.second)
        third.set(item.third)
        image.set(item.first.toInt())
        title.set(item.second.toInt())
        subtitle.set(item.third.toInt())
    }
}
