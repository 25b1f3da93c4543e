/*
 * A hot relay of copied-file ids. emit reaches current subscribers only, and earlier ids are not
 * replayed.
 */
package com.brirario.domain.storage.migration

import rx.Observable
import rx.subjects.PublishSubject

class FileCopyObservable {

  private val subject: PublishSubject<String> = PublishSubject.create()

  fun observe(): Observable<String> = subject.asObservable()

  fun emit(id: String) {
    subject.onNext(id)
  }
}
