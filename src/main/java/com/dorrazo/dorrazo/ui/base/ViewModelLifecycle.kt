/*
 * Lifecycle callbacks for view models: bind, attach, detach and recycle.
 */
package com.dorrazo.dorrazo.ui.base

interface ViewModelLifecycle {
  fun onBind()

  fun onAttach()

  fun onDetach()

  fun onRecycle()
}
