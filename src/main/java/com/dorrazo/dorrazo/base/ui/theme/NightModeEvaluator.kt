/*
 * Splits the local day at 06:00 and 18:00 into Day and Night and, while the app is in the
 * foreground, streams the mode again after each boundary. computeTimeUntilChange sizes each wait,
 * computeMode decides the mode after it, and both build on cutoffCalendar.
 */
package com.dorrazo.dorrazo.base.ui.theme

import com.brirario.domain.interactor.singleton.AppBackgroundObserver
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import rx.Observable

open class NightModeEvaluator(private val backgroundStateObserver: AppBackgroundObserver) {

    companion object {}

    enum class NightMode {
        Day,
        Night
    }

    // While the app is in the foreground, emits the current mode and again at every switch.
    open fun observeMode(): Observable<NightMode> {
        // switchMap unsubscribes the previous inner stream on each new lifecycle state, so leaving
        // the foreground cancels the pending timer and nothing more is emitted until the app
        // returns.
        return backgroundStateObserver.observeLifecycle()
                .distinctUntilChanged()
                .switchMap { backgroundState ->
                    if (backgroundState == AppBackgroundObserver.LifecycleState.Foreground) {
                        // repeat resubscribes the fromCallable, so the delay is recomputed after
                        // every timer fires rather than fixed once.
                        Observable.just(computeMode()).concatWith(
                                Observable.fromCallable(Callable { computeTimeUntilChange() })
                                        .flatMap({ Observable.timer(it, TimeUnit.MILLISECONDS) })
                                        .repeat()
                                        .map({ computeMode() })
                        )
                    } else {
                        Observable.empty<NightMode>()
                    }
                }
    }

    fun isNight(): Boolean {
        return (computeMode() == NightMode.Night)
    }

    // Day lasts from 06:00 until 18:00; any other time is night.
    private fun computeMode(): NightMode {
        // Example: at 05:00 now precedes 06:00, so night stays true; at 12:00 the cutoff moves to
        // 18:00 and now precedes it, so the result is Day.
        var night = true
        val now = Date()
        val cutoff = cutoffCalendar()

        if (!now.before(cutoff.time)) {
            cutoff.add(Calendar.HOUR_OF_DAY, 12)
            if (now.before(cutoff.time)) {
                night = false
            }
        }

        return if (night) NightMode.Night else NightMode.Day
    }

    // Milliseconds until the next switch at 06:00 or 18:00.
    private fun computeTimeUntilChange(): Long {
        val now = Date()
        val cutoff = cutoffCalendar()

        // Example: at 20:00 both 06:00 and 18:00 have passed, so the cutoff advances to 06:00
        // tomorrow and ten hours in milliseconds are returned.
        return when {
            now.before(cutoff.time) -> cutoff.time.time - now.time
            else -> {
                cutoff.add(Calendar.HOUR_OF_DAY, 12)
                when {
                    now.before(cutoff.time) -> cutoff.time.time - now.time
                    else -> {
                        cutoff.add(Calendar.HOUR_OF_DAY, 12)
                        cutoff.time.time - now.time
                    }
                }
            }
        }
    }

    private fun cutoffCalendar(): Calendar {
        val cutoff = Calendar.getInstance()
        cutoff.set(Calendar.HOUR_OF_DAY, 6)
        cutoff.set(Calendar.MINUTE, 0)
        cutoff.set(Calendar.SECOND, 0)
        cutoff.set(Calendar.MILLISECOND, 0)
        return cutoff
    }
}
