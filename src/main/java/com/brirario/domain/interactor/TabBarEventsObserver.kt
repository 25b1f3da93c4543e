/*
 * Publishes tab selections through a BehaviorSubject. A new subscriber first receives the most
 * recently selected tab, if any, and then each later selection.
 */
package com.brirario.domain.interactor

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Observes tab clicks
 */
class TabBarEventsObserver {

    /**
     * Starts empty, so subscribers receive nothing until the first select call.
     */
    private val tabClickSubject = BehaviorSubject.create<Tab>()

    fun selectDiscover() = tabClickSubject.onNext(Tab.DISCOVER)

    fun selectBrowse() = tabClickSubject.onNext(Tab.BROWSE)

    fun selectMyMusic() = tabClickSubject.onNext(Tab.MY_MUSIC)

    fun observeTabClicks(): Observable<Tab> {
        return tabClickSubject.asObservable()
    }

    enum class Tab {
        DISCOVER,
        BROWSE,
        MY_MUSIC
    }
}
