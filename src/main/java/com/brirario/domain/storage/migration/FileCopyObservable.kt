package com.brirario.domain.storage.migration

import rx.Observable
import rx.h.b_2

class FileCopyObservable {

  private val subject: b_2<String> = b_2.o()

  /**
   * Exposes the subject read-only so callers cannot emit.
   */
  fun observe(): Observable<String> = subject.asObservable()

  fun emit(id: String) {
    subject.onNext(id)
  }
}
