package com.dorrazo.dorrazo.ui.base

/** The name the settings rows use for ItemViewModel (one row view model under two names). */
typealias BindingViewModel<M> = ItemViewModel<M>
