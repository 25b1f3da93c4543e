/*
 * Reads the recommended-tracks preference again each time the tracks setting store signals, and
 * emits it as a boolean.
 */
package com.brirario.domain.interactor

import com.brirario.domain.core.AppPreferences
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

/**
 * [UseCase] which provides the recommended tracks preference
 * whenever the recommendation tracks state changes
 */
class IsRecommendationEnabled(
  threadExecutor: ThreadExecutor,
  postExecutionThread: SingleSupplier,
  private val preferences: AppPreferences,
  private var recommendationTracksStateObserver: TracksSettingStore
) : UseCase<Unit, Boolean>(threadExecutor, postExecutionThread) {

  override fun buildUseCaseObservable(param: Unit): Observable<Boolean> {
    // The signalled value is ignored. The preference is read at the time of each signal, so
    // repeated signals yield repeated values.
    return recommendationTracksStateObserver.observeTracksSettingState()
        .flatMap { Observable.just(preferences.isRecommendedTrack()) }
  }

}
