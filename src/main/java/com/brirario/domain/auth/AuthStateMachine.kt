/*
 * Holds the current AuthState2 and advances it from dispatched AuthState events. Each event's code
 * goes to currentState.nextState on the computation scheduler. A non-null result becomes the new
 * state, is published on stateSubject and may emit an AuthEffect. The accepted event then goes to
 * commandControl.process, and the events it returns are fed back into eventSubject, forming a
 * loop. Events that give no next state are only logged.
 */
package com.brirario.domain.auth

import com.brirario.domain.license.AuthActionHandler
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import rx.subjects.Subject
import rx.subscriptions.Subscriptions

class AuthStateMachine(lastKnownState: AuthState2, commandControl: AuthActionHandler) {
    val effectSubject: Subject<AuthEffect, AuthEffect> = PublishSubject.create<AuthEffect>().toSerialized()
    private val stateSubject: BehaviorSubject<AuthState2>

    private val eventSubject = PublishSubject.create<AuthState>().toSerialized()

    private val retrySubject = PublishSubject.create<AuthState>()

    private val errorRetrySubject = PublishSubject.create<AuthState>()
    /**
     * Holds only the errorRetrySubject pipeline, so unsubscribe stops that pipeline alone. After
     * that, isActive is false and accepted events go to retrySubject, whose pipeline stays
     * subscribed.
     */
    private var subscription = Subscriptions.empty()

    private var currentState: AuthState2 = lastKnownState


    val state: AuthState2 get() = currentState
    val stateObservable get() = stateSubject.asObservable()
    val eventObservable get() = eventSubject.asObservable()

    fun dispatch(action: AuthState) {
        eventSubject.onNext(action)
    }

    fun unsubscribe() {
        subscription.unsubscribe()
    }

    fun isActive(): Boolean {
        return !subscription.isUnsubscribed
    }

    private fun emitEffect(action: AuthState) {
        action.toAuthEffect()?.apply {
            effectSubject.onNext(this)
        }
    }

    init {
        stateSubject = BehaviorSubject.create<AuthState2>(currentState)

        eventSubject
                .onBackpressureBuffer()
                .observeOn(Schedulers.computation())
                .subscribe { event ->
                    currentState.nextState(event.code)?.apply {
                        currentState = this@apply
                        emitEffect(event)

                        stateSubject.onNext(currentState)
                        // While the error-retry pipeline is subscribed, events go through it.
                        if (isActive()) {
                            errorRetrySubject.onNext(event)
                        } else {
                            retrySubject.onNext(event)
                        }
                    }
                            ?: run {
                                util.log.AppLogger.w("Invalid event : $event")
                            }
                }
        retrySubject
                .onErrorResumeNext { retrySubject }
                .switchMap { commandControl.process(it) }
                .subscribe { eventSubject.onNext(it) }


        subscription = errorRetrySubject
                .onErrorResumeNext { errorRetrySubject }
                .switchMap { commandControl.process(it) }
                .subscribe { eventSubject.onNext(it) }
    }
}
