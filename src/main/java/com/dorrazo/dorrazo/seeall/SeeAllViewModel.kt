package com.dorrazo.dorrazo.seeall

import android.databinding.ObservableBoolean
import android.support.v7.widget.RecyclerView
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.EmptyCheck

/**
 * Binder whose subclasses supply the adapter for the nested see-all list.
 */
abstract class SeeAllViewModel<T:EmptyCheck> : ModuleItemBinder<T>()  {
    abstract val adapter : RecyclerView.Adapter<*>

    /** Whether the list's extra view shows; the see-all rows hide it when they attach. */
    val visibleState = ObservableBoolean()

    /** The loading spinner, cleared once the rows start. */
    val progress = ObservableBoolean(true)
}
