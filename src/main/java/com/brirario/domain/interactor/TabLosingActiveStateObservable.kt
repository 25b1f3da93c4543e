/*
 * Broadcasts a Unit signal through a BehaviorSubject. Once any signal has been emitted, each later
 * subscriber receives the last one right away.
 */
package com.brirario.domain.interactor

import rx.Observable
import rx.subjects.BehaviorSubject

class TabLosingActiveStateObservable {

    private val tabStateSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    fun observeState(): Observable<Unit> {
        return tabStateSubject.asObservable()
    }

    fun emitState() {
        tabStateSubject.onNext(Unit)
    }
}
