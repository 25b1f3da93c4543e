/*
 * Relays eject notices: notifyEject pushes Unit to everyone then subscribed to observeEject, with
 * nothing replayed to later subscribers.
 */
package com.brirario.domain.storage

import rx.Observable
import rx.subjects.PublishSubject

class MediaStorageEjector {

    private val mediaStorageEjectSubject = PublishSubject.create<Unit>()

    fun notifyEject() {
        mediaStorageEjectSubject.onNext(Unit)
    }

    fun observeEject(): Observable<Unit> {
        return mediaStorageEjectSubject.asObservable()
    }
}
