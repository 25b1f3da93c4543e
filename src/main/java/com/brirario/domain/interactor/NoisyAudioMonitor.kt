/*
 * Relays noisy-audio signals: each emitNoisyAudio call pushes one Unit to current subscribers, and
 * subscribers that join later miss earlier signals.
 */
package com.brirario.domain.interactor

import rx.Observable
import rx.subjects.PublishSubject

class NoisyAudioMonitor {

    private val noisyAudioSubject = PublishSubject.create<Unit>()

    fun noisyAudioEvents(): Observable<Unit> {
        return noisyAudioSubject.asObservable()
    }

    fun emitNoisyAudio() {
        noisyAudioSubject.onNext(Unit)
    }
}
