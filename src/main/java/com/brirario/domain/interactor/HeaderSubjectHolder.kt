/*
 * Keeps the latest header module in a BehaviorSubject, so each new observer first receives the
 * most recent header and then later ones.
 */
package com.brirario.domain.interactor

import com.brirario.data.layout.Module
import rx.Observable

class HeaderSubjectHolder {
  private val headerSubject = rx.subjects.BehaviorSubject.create<Module>()

  fun observeHeader(): Observable<Module> {
    return headerSubject.asObservable()
  }

  fun publishHeader(headerModule: Module) {
    headerSubject.onNext(headerModule)
  }
}
