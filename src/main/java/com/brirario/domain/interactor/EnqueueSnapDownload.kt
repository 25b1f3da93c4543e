/*
 * On subscription, calls the recorder's saveSnap with the given composer parameters and true as
 * the second argument, then emits its Unit result once.
 */
package com.brirario.domain.interactor

import com.brirario.domain.player2.ComposerParams
import com.brirario.domain.player2.SnapRecorder
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class EnqueueSnapDownload(threadExecutor: ThreadExecutor, postExecutionThread: SingleSupplier, private val snapProcessor: SnapRecorder)
  : UseCase<ComposerParams, Unit>(threadExecutor, postExecutionThread) {


  override fun buildUseCaseObservable(params: ComposerParams): Observable<Unit> {
    // With fromCallable, the save runs only when subscribed, and an exception it throws is
    // delivered through onError.
    return Observable.fromCallable {
      snapProcessor.saveSnap(params, true)
    }
  }

}
