/*
 * Relays press events as Unit values through a PublishSubject, so subscribers receive only presses
 * emitted after they subscribe.
 */
package com.dorrazo.dorrazo.karaoke

import rx.Observable
import rx.subjects.PublishSubject

class PressSnapKaraokeObservable {

    private val pressSnapKaraokeSubject = PublishSubject.create<Unit>()

    fun emit() = pressSnapKaraokeSubject.onNext(Unit)

    fun observe(): Observable<Unit> = pressSnapKaraokeSubject.asObservable()
}
