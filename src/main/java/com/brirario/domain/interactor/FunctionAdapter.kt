/*
 * Wraps a Kotlin function so it can be passed wherever RxJava expects a Func1, forwarding each
 * call to it.
 */
package com.brirario.domain.interactor

import rx.functions.Func1

internal class FunctionAdapter<T, R>(private val function: kotlin.Function1<T, R>) : Func1<T, R> {
    override fun call(t: T): R {
        return function.invoke(t)
    }

}
