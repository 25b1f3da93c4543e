/*
 * Tracks whether any activity of the app is started and reports Foreground or Background. Activity
 * callbacks count started activities and push states into a subject. A pipeline delays Background
 * and forwards the result into a BehaviorSubject. registerCallbacks must be called with the
 * Application for any change to happen; until then the state stays Background. isBackground reads
 * the current value, and observeLifecycle gives new subscribers the latest state.
 */
package com.brirario.domain.interactor.singleton

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class AppBackgroundObserver {

    enum class LifecycleState {
        Foreground,
        Background
    }

    private val backgroundDelaySeconds = 1L
    private val lifecycleSubject = PublishSubject.create<LifecycleState>()
    private val lifecycleObserver = BehaviorSubject.create(LifecycleState.Background)

    init {
        // Background is passed on only after a delay, Foreground right away
        lifecycleSubject
                .switchMap {
                    // switchMap drops a pending delayed Background once Foreground arrives. For
                    // example, if one activity stops and another starts within a second, no
                    // Background is emitted. distinctUntilChanged then filters repeated states.
                    when (it) {
                        LifecycleState.Background -> Observable.just(it).delay(backgroundDelaySeconds, TimeUnit.SECONDS)
                        LifecycleState.Foreground -> Observable.just(it)
                    }
                }
                .distinctUntilChanged()
                .subscribe(lifecycleObserver)
    }

    private inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * The counter reaching zero or below on a stop emits Background.
         */
        private var startedActivities = 0

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
            startedActivities += 1
            // A Foreground is pushed on every start, even while already in the foreground; the
            // repeats are removed downstream.
            if (startedActivities > 0) lifecycleSubject.onNext(LifecycleState.Foreground)
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }


        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities -= 1
            if (startedActivities <= 0) lifecycleSubject.onNext(LifecycleState.Background)
        }
    }

    fun registerCallbacks(app: Application){
        // Each call registers a new callback object with its own counter starting at zero.
        app.registerActivityLifecycleCallbacks(ActivityCallbacks())
    }

    fun observeLifecycle(): Observable<LifecycleState> = lifecycleObserver.asObservable()

    fun isBackground(): Boolean = lifecycleObserver.value == LifecycleState.Background
}
