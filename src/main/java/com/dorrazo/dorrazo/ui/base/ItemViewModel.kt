/*
 * Base class for row view models: a row supplies bind and overrides only the hooks it needs.
 */
package com.dorrazo.dorrazo.ui.base

/**
 * View model of one list row: the holder calls bind with the row's item and position, and forwards
 * the row's lifecycle (onBind when it is attached to the adapter, onRecycle when it is recycled).
 * The lifecycle hooks do nothing unless a row overrides them.
 */
abstract class ItemViewModel<in M> {

    /**
     * Called with the row's item and adapter position. Because M is declared in, a view model for
     * a supertype can also bind items of its subtypes.
     */
    abstract fun bind(item: M, position: Int)

    /** Binds the item, as bind does. */
    open fun setData(item: M, position: Int) = bind(item, position)

    open fun load() {}

    open fun onBind() {}

    open fun onRecycle() {}

    open fun onCreate() {}

    open fun onDestroy() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onAttach() {}

    open fun onDetach() {}

    open fun onCleared() {}
}
