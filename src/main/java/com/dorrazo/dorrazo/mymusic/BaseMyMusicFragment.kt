/*
 * Base fragment for My Music screens that connects a RecyclerView to two injected use cases.
 * Scroll deltas are published with the sign of dy flipped. A MY_MUSIC tab event scrolls the list
 * back to the top. Injection is requested in the init block, so the fields are set before
 * bindRecyclerView can run. The tab subscription ends in onDestroyView.
 */
package com.dorrazo.dorrazo.mymusic

import android.support.v7.widget.RecyclerView

import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.ModuleFragment
import com.brirario.domain.interactor.ScrollPositionPublisher
import com.brirario.domain.interactor.TabBarEventsUseCase
import com.brirario.domain.interactor.TabBarEventsObserver as TabSwitcher

import javax.inject.Inject

import rx.observers.Subscribers

abstract class BaseMyMusicFragment : ModuleFragment() {

    init {
        DorrazoApp.appComponent.inject(this)
    }

    @Inject
    lateinit var scrollUseCase: ScrollPositionPublisher

    @Inject
    lateinit var observeTabBarEventsUseCase: TabBarEventsUseCase

    protected fun bindRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollUseCase.publishScroll(-dy)
            }
        })

        // The isVisible check keeps a hidden fragment's list from jumping when a MY_MUSIC tab
        // event arrives.
        observeTabBarEventsUseCase.execute(Unit, Subscribers.create { tab ->
            if (isVisible && tab == TabSwitcher.Tab.MY_MUSIC) recyclerView.scrollToPosition(0)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        observeTabBarEventsUseCase.unsubscribe()
    }
}
