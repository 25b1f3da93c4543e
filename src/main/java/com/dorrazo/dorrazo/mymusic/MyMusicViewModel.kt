/*
 * Implements ViewModelLifecycle with empty hooks, so binding, attaching, detaching or recycling
 * the tab host has no effect.
 */
package com.dorrazo.dorrazo.mymusic

import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle

/**
 * View model of the My Music tab host. The tab row is driven by the fragment's click listener,
 * so there is nothing to load or release.
 */
class MyMusicViewModel : ViewModelLifecycle {
    override fun onBind() {}

    override fun onAttach() {}

    override fun onDetach() {}

    override fun onRecycle() {}
}

/** The tab host's view model, under the name the fragment creates it by. */
typealias MyMusicTabsViewModel = MyMusicViewModel
