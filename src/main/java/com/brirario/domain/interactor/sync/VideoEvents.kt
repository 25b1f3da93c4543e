/*
 * Hot signal source: emitVideo pushes Unit to the current subscribers of observeVideo, with
 * nothing replayed to later subscribers.
 */
package com.brirario.domain.interactor.sync

import rx.Observable
import rx.subjects.PublishSubject

class VideoEvents {
    private val videoSubject = PublishSubject.create<Unit>()

    fun observeVideo(): Observable<Unit> {
        return videoSubject.asObservable()
    }

    fun emitVideo() {
        videoSubject.onNext(Unit)
    }
}
