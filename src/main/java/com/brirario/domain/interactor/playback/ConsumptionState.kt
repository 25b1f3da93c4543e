/*
 * Holds one boolean, false until set, that callers write and read synchronously through a
 * BehaviorSubject's latest value.
 */
package com.brirario.domain.interactor.playback

import rx.subjects.BehaviorSubject

class ConsumptionState {

    private val consumptionSubject = BehaviorSubject.create(false)

    fun setConsuming(isConsuming: Boolean) {
        consumptionSubject.onNext(isConsuming)
    }

    val isConsuming: Boolean
        get() = consumptionSubject.value
}
