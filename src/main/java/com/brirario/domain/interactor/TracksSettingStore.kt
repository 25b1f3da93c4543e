/*
 * Keeps a Boolean tracks-setting state that starts as false, and each new observer first receives
 * the current value.
 */
package com.brirario.domain.interactor

import rx.Observable
import rx.subjects.BehaviorSubject

class TracksSettingStore {

    private val tracksSettingStateSubject = BehaviorSubject.create(false)

    fun observeTracksSettingState(): Observable<Boolean> = tracksSettingStateSubject.asObservable()

}
