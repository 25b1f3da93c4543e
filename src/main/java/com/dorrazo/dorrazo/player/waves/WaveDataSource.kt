/*
 * Produces eleven wave heights every 50 ms, moving each height a third of the way from its current
 * value toward a target set. start() makes the target a flat row at the initial level. stop()
 * makes it a fixed wave shape, then every fourth tick the next of the jittered copies that
 * generateWaveArrays() rebuilds off-thread whenever the playing track changes. The tick counter,
 * index and level arrays are mutable fields shared by the interval callback, start() and stop().
 * subscribeToMedia() must run before unsubscribeMedia(), because the media subscription is
 * lateinit.
 */
package com.dorrazo.dorrazo.player.waves

import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.player.playback.model.PlaybackState
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.functions.Func1
import rx.functions.Func2
import rx.schedulers.Schedulers
import util.log.AppLogger

class WaveDataSource {

    /**
     * Ticks between target changes while stopped; at 50 ms per tick, a new wave is picked every
     * 200 ms.
     */
    private val tickInterval: Int = 4
    private val tickMillis: Long = 50L
    /**
     * Divides each step toward the target, so a level covers one third of the remaining gap per
     * tick. It also scales jitter, so generated values gain 0.0 to 2.9.
     */
    private val smoothFactor: Int = 3
    private val arrayLength: Int = 50

    /**
     * Eleven-point base shape that matches the eleven entries of initialLevels; every generated
     * array copies its size.
     */
    private val defaultWave = arrayOf(
            4.0,
            4.5,
            5.0,
            5.5,
            6.0,
            7.0,
            6.0,
            5.5,
            5.0,
            4.5,
            4.0
    )

    private val initialLevels = Array(11) { initialLevel() }
    private val waveArrays: ArrayList<Array<Double>> = ArrayList()

    private val levelsObservable: Observable<List<Double>>
    private var running = true
    private var tickCount = 0
    private var arrayIndex: Int = 0
    private var targetLevels = initialLevels.copyOf()
    private var currentLevels = initialLevels.copyOf()
    private lateinit var mediaSubscription: Subscription


    @Inject lateinit var mediaController: RadioPlaybackManager

    init {
        DorrazoApp.appComponent.inject(this)
        // Observable.interval is cold, so each subscriber gets its own timer, but all of them
        // advance the same tickCount and currentLevels.
        levelsObservable = Observable.interval(0, tickMillis, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .map(object : Func1<Long, List<Double>> {
                    override fun call(p0: Long?): List<Double> {
                        // While stopped, every tickInterval ticks the next generated wave becomes the target
                        if (tickCount != 0 && tickCount % tickInterval == 0 && !running) {
                            // The post-increment tests the old index: old values 0 to 49 give 1 to
                            // 50, and old value 50 wraps to 0. This stays within the 51 arrays
                            // that generateWaveArrays() builds.
                            if (arrayIndex++ >= arrayLength) {
                                arrayIndex = 0
                            }
                            targetLevels = waveArrays[arrayIndex]
                        }
                        tickCount += 1
                        val smoothedLevels = smoothLevels()
                        // Stored so the next tick smooths from this frame's values.
                        currentLevels = smoothedLevels.toTypedArray()
                        return smoothedLevels
                    }
                })
    }

    fun start() {
        running = true
        tickCount = 0
        targetLevels = initialLevels.copyOf()
    }

    fun stop() {
        running = false
        tickCount = 0
        targetLevels = defaultWave
    }

    fun subscribeToMedia() {
        mediaSubscription = mediaController.observePlayerQueue()
                .distinctUntilChanged(StateEqualityFunc)
                .doOnNext({
                    generateWaveArrays()
                })
                .subscribe()
    }

    fun unsubscribeMedia() {
        mediaSubscription.unsubscribe()
    }

    fun getLevels(): Observable<List<Double>> {
        return levelsObservable
    }

    private fun jitter(valueDouble: Double): Double {
        // Adds 0.0 to 2.9 in steps of 0.1; for example, 5.0 with a draw of 17 gives 6.7.
        val valueInt = Random().nextInt(smoothFactor * 10)
        return (valueInt / 10.0F) + valueDouble
    }

    private fun smoothLevels(): List<Double> {
        val updatedLevels: ArrayList<Double> = ArrayList(currentLevels.size)
        for (index in currentLevels.indices) {
            val currentLevel = currentLevels[index]
            val targetLevel = targetLevels[index]
            val delta = targetLevel - currentLevel
            // Example: current 8.0 and target 5.0 give 7.0, then 6.33 on the next tick.
            var updatedLevel = currentLevel + (delta / smoothFactor)
            // Clamps at 4.8, so targets below it, such as the 4.0 ends of defaultWave, are never
            // reached. From 4.8 toward 4.0 the step would give 4.53, and it is raised back to 4.8.
            if (updatedLevel < minimumLevel()) {
                updatedLevel = minimumLevel()
            }
            updatedLevels.add(updatedLevel)
        }

        return updatedLevels
    }

    private object StateEqualityFunc : Func2<PlaybackState, PlaybackState, Boolean> {
        /**
         * Treats two states as equal when the playing track matches, so regeneration runs once per
         * track change.
         */
        override fun call(p0: PlaybackState, p1: PlaybackState): Boolean = p0.currentPlayingTrack == p1.currentPlayingTrack
    }

    private object ArrayErrorLogger : Action1<Throwable> {
        override fun call(p0: Throwable) {
            AppLogger.e(p0, "Failed wave array generation: ${p0.message}")
        }
    }

    private fun generateWaveArrays() {
        Observable.fromCallable(Callable<Unit> {
            // Each track change replaces the previous track's arrays rather than adding to them.
            val arrays = ArrayList<Array<Double>>()
            // Inclusive range, so 51 arrays of eleven values are built.
            for (i in 0..arrayLength) {
                arrays.add(Array(defaultWave.size) { jitter(defaultWave[it]) })
            }
            // Swapped in only after building, so the list is emptied only once the replacements
            // are ready.
            waveArrays.clear()
            waveArrays.addAll(arrays)
        })
                .subscribeOn(Schedulers.computation())
                .subscribe(NoOpAction, ArrayErrorLogger)
    }

    private object NoOpAction : Action1<Unit> {
        override fun call(p0: Unit?) = Unit
    }

    companion object {
        /**
         * Flat resting height that start() targets; WaveformView treats levels more than 0.1 below
         * it as disturbed.
         */
        private var initialValue: Double = 8.0
        private var minimumValue: Double = 4.8

        fun initialLevel(): Double = initialValue

        fun minimumLevel(): Double = minimumValue
    }
}
