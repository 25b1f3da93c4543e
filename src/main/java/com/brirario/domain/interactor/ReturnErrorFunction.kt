/*
 * Turns any Throwable into an Observable that immediately emits that error.
 */
package com.brirario.domain.interactor

import rx.Observable

object ReturnErrorFunction : (Throwable) -> Observable<String> {
    override fun invoke(it: Throwable): Observable<String> = Observable.error<String>(it)
}
