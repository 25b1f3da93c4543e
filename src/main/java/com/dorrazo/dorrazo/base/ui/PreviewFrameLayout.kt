/*
 * A square frame that turns a long press into a held preview: the long press calls showProgress,
 * and the next finger lift or cancel calls hideProgress. setPlayerState mirrors playback into the
 * activated state. setProgress drives a bar in the theme's accent colour, drawn over the children.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Frame of a video or image preview; its height follows its width (a square frame).
 * Holding it down plays the preview: a long press tells the listener to show (start) it, lifting
 * the finger to hide (stop) it. The frame is activated while the preview plays, and the preview's
 * progress (in percent) is drawn as a bar along its bottom edge.
 */
class PreviewFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes the frame and its children measure as if
        // the height were bound like the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    private var listener: ProgressListener? = null

    private var previewing = false

    private var progress = 0

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setListener(listener: ProgressListener?) {
        this.listener = listener
        // The long-click listener is installed only here, so no long press starts a preview until
        // setListener has run; passing null still installs it, and the press is still consumed.
        setOnLongClickListener {
            previewing = true
            listener?.showProgress()
            true
        }
    }

    fun setPlayerState(isPlaying: Boolean) {
        isActivated = isPlaying
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // previewing keeps an ordinary tap from calling hideProgress, and the event still goes on
        // to super so that clicks and long presses keep working.
        if (previewing && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
            previewing = false
            listener?.hideProgress()
        }
        return super.onTouchEvent(event)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Nothing is drawn for 0 or less, and values above 100 fill the whole width; for example,
        // 40 on a 500 px wide frame draws 200 px.
        if (progress <= 0) return
        val barHeight = resources.displayMetrics.density * PROGRESS_HEIGHT_DP
        progressPaint.color = currentAccent()
        canvas.drawRect(0f, height - barHeight, width * Math.min(progress, 100) / 100f, height.toFloat(), progressPaint)
    }

    private fun currentAccent(): Int {
        val value = android.util.TypedValue()
        // Falls back to white when the theme has no colorAccent.
        return if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data
        else android.graphics.Color.WHITE
    }

    private companion object {
        const val PROGRESS_HEIGHT_DP = 2
    }
}
