/*
 * Lets the presentation layer follow the recorder's state: the use case's observable is exactly
 * SnapRecorder.observeState(), with the Unit parameter ignored and nothing filtered or mapped.
 */
package com.brirario.domain.interactor

import com.brirario.domain.player2.SnapRecorder
import com.brirario.domain.player2.SnapState
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

/**
 * [UseCase] to subscribe
 * on changes of SnapState from presentation layer.
 */
class GetSnapDetails(
  threadExecutor: ThreadExecutor,
  postExecutionThread: SingleSupplier,
  private val snapProcessor: SnapRecorder
) : UseCase<Unit, SnapState>(threadExecutor, postExecutionThread) {

  public override fun buildUseCaseObservable(unit: Unit): Observable<SnapState> =
      snapProcessor.observeState()
}
