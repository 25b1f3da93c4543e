package com.dorrazo.dorrazo.ui.base.module

/** A module component's view holder, under the name the album collection list uses. */
typealias ModuleViewHolder<T, VM, DB> = BindingComponent<T, VM, DB>
