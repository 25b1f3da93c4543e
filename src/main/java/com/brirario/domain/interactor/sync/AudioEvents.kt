/*
 * Hot signal source: emitAudio pushes Unit to the current subscribers of observeAudio, with
 * nothing replayed to later subscribers.
 */
package com.brirario.domain.interactor.sync

import rx.Observable
import rx.subjects.PublishSubject

class AudioEvents {
    private val audioSubject = PublishSubject.create<Unit>()

    fun observeAudio(): Observable<Unit> {
        return audioSubject.asObservable()
    }

    fun emitAudio() {
        audioSubject.onNext(Unit)
    }
}
