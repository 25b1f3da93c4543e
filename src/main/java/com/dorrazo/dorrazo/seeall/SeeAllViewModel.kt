package com.dorrazo.dorrazo.seeall

import android.support.v7.widget.RecyclerView
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.EmptyCheck

/**
 * Binder whose subclasses supply the adapter for the nested see-all list.
 */
abstract class SeeAllViewModel<T:EmptyCheck> : ModuleItemBinder<T>()  {
    abstract fun getAdapter() : RecyclerView.Adapter<*>
}
