/*
 * Broadcasts each pushed throwable to current subscribers only, so late subscribers never see
 * earlier errors.
 */
package com.brirario.domain.interactor.basic

import rx.Observable
import rx.subjects.PublishSubject

class ErrorRelay {
    private val errorsSubject = PublishSubject.create<Throwable>()

    fun errors(): Observable<Throwable> = errorsSubject.asObservable()

    fun pushError(e: Throwable) {
        errorsSubject.onNext(e)
    }
}
