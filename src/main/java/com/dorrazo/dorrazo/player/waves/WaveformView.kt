/*
 * Custom view that overlays two independently generated waves and redraws whenever both generators
 * have produced a new tick. Observable.zip pairs one level list from each WaveDataSource, stores
 * the pair for onDraw(), and invalidates on the main thread. Attaching subscribes both generators
 * to track changes and registers a layout listener that keeps the tick subscription alive only
 * while the view is shown; detaching undoes all three. pause() and resume() only switch the
 * generators' targets, while visibility decides whether ticks flow.
 */
package com.dorrazo.dorrazo.player.waves

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func2
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions
import util.log.AppLogger

class WaveformView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    private val renderer: WaveRenderer = WaveRenderer(context)
    private var firstData: List<Double> = emptyList()
    private var secondData: List<Double> = emptyList()
    // Starts unsubscribed so the first ensureSubscribed() call creates the tick subscription.
    private var subscription: Subscription = Subscriptions.unsubscribed()
    private var firstGenerator = WaveDataSource()
    private var secondGenerator = WaveDataSource()
    private var layoutListener: LayoutListener? = null

    fun pause() {
        // Stopped generators move toward wave shapes, so onDraw() sees disturbed levels and draws
        // the paths.
        firstGenerator.stop()
        secondGenerator.stop()
        if (isShown) {
            ensureSubscribed()
        }
    }

    fun resume() {
        // Started generators converge on the flat initial level. From a gap of 3.0, losing a third
        // per tick leaves less than 0.1 after nine ticks (about 450 ms), after which only the
        // background is drawn.
        firstGenerator.start()
        secondGenerator.start()
    }

    private fun subscribeWaveData() {
        // zip waits for one list from each source, so redraws follow the slower of the two timers.
        subscription = Observable.zip(firstGenerator.getLevels(), secondGenerator.getLevels(),
            object : Func2<List<Double>, List<Double>, Unit> {
                override fun call(first: List<Double>, second: List<Double>) {
                    this@WaveformView.firstData = first
                    this@WaveformView.secondData = second
                }
            })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe({
            invalidate()
        }, PointErrorLogger)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only values below 7.9 count, so levels at or above the flat height, including jittered
        // peaks, leave the view in background mode.
        val isDisturbed = firstData.any { it < WaveDataSource.initialLevel() - 0.1 }
        renderer.drawWaves(canvas, firstData, secondData, isDisturbed)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startGenerators()
        layoutListener = LayoutListener()
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        if (isShown) {
            ensureSubscribed()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopGenerators()
        subscription.unsubscribe()
        layoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }

    private fun ensureSubscribed() {
        // Prevents a second subscription from stacking when attach, pause and layout callbacks all
        // call this.
        if (subscription.isUnsubscribed) {
            subscribeWaveData()
        }
    }

    private fun startGenerators() {
        firstGenerator.subscribeToMedia()
        secondGenerator.subscribeToMedia()
    }

    private fun stopGenerators() {
        firstGenerator.unsubscribeMedia()
        secondGenerator.unsubscribeMedia()
    }

    fun animateColors(start: Int, end: Int) {
        renderer.animateColors(start, end)
    }

    private object PointErrorLogger : Action1<Throwable> {
        override fun call(p0: Throwable) {
            AppLogger.e(p0, "Wave's point generation error: " + p0)
        }
    }

    private inner class LayoutListener : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Runs on every layout pass, so hiding the view stops the tick timers and showing it
            // restarts them.
            if (isShown) {
                ensureSubscribed()
            } else {
                subscription.unsubscribe()
            }
        }
    }
}
