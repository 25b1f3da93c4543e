/*
 * Exposes the ids emitted by FileCopyObservable as a use-case stream, built with the
 * executor-backed and realm schedulers. Buffering on backpressure keeps a burst of ids from
 * overflowing a slow subscriber.
 */
package com.brirario.domain.storage.migration

import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers

class CopyFilesUseCase(
  threadExecutor: ThreadExecutor,
  private val realmScheduler: Scheduler,
  private val fileCopyObservable: FileCopyObservable
) : UseCase<Unit, String>(Schedulers.from(threadExecutor), realmScheduler) {

  override fun buildUseCaseObservable(param: Unit): Observable<String> {
    return fileCopyObservable.observe()
      .onBackpressureBuffer()
  }
}
