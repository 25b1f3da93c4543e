/*
 * A subscriber base that ignores items and completion and only logs errors; subclasses override
 * what they need.
 */
package com.brirario.domain.interactor

import rx.Subscriber

open class ErrorLoggingSubscriber<T> : Subscriber<T>() {
  override fun onCompleted() = Unit

  override fun onError(e: Throwable) {
    util.log.AppLogger.e(e, "Error occurred")
  }


  override fun onNext(t: T) = Unit

}
