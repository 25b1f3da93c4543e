package com.brirario.domain.interactor.basic

import rx.Observable
import rx.h.b_2

class ErrorRelay {
    /**
     * Errors are pushed from any caller and fanned out to every subscriber of errors().
     */
    private val errorsSubject = b_2.create<Throwable>()

    fun errors(): Observable<Throwable> = errorsSubject.asObservable()

    fun pushError(e: Throwable) {
        errorsSubject.a_(e)
    }
}
