package com.dorrazo.dorrazo.karaoke

import rx.Observable

class PressSnapKaraokeObservable {

    private val pressSnapKaraokeSubject = rx.h.b_2.o<Unit>()

    /**
     * Hot stream: a press emitted while nobody observes is lost to later subscribers.
     */
    fun emit() = pressSnapKaraokeSubject.a_(Unit)

    fun observe(): Observable<Unit> = pressSnapKaraokeSubject.asObservable()
}
