package com.brirario.domain.interactor

import rx.Subscriber

open class ErrorLoggingSubscriber<T> : Subscriber<T>() {
  override fun onCompleted() = Unit

  /**
   * Errors are only logged; completion and items are ignored.
   */
  override fun onError(e: Throwable) {
    d.a.a_2.c(e, "Error occurred")
  }


  override fun onNext(t: T?) = Unit

}
