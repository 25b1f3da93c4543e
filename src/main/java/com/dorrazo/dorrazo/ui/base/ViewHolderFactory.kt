package com.dorrazo.dorrazo.ui.base

import android.view.ViewGroup
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.data.layout.ComponentType

/**
 * Maps a component type ordinal to a holder factory.
 */
class ViewHolderFactory(private val holders: HashMap<Int, (ViewGroup) -> BindingComponent<*, *, *>>) {

    // Unknown types fall back to the holder registered for the empty component
    fun createViewHolder(type: Int, parent: ViewGroup): BindingComponent<*, *, *> {
        // getValue throws if no EMPTY holder is registered, so every map must include one.
        return holders[type]?.let { it(parent) }
                ?: holders.getValue(ComponentType.EMPTY.ordinal).invoke(parent)
    }
}
