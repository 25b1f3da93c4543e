package com.dorrazo.dorrazo.modules.base

/** A list row holding its binding and its view model. */
typealias ItemViewHolder<M, VM, DB> = com.dorrazo.dorrazo.ui.base.BindingViewHolder<M, VM, DB>

/** The view model of one list row. */
typealias ItemViewModel<M> = com.dorrazo.dorrazo.ui.base.ItemViewModel<M>
