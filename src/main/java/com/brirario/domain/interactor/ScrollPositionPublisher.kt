/*
 * Shares the latest scroll position: the BehaviorSubject replays its most recent value to each new
 * subscriber, then passes on later ones.
 */
package com.brirario.domain.interactor

import rx.Observable
import rx.subjects.BehaviorSubject

class ScrollPositionPublisher constructor() {
    private val scrollSubject = BehaviorSubject.create<Int>()

    fun observeScroll(): Observable<Int> = scrollSubject

    fun publishScroll(position: Int) {
        scrollSubject.onNext(position)
    }
}
