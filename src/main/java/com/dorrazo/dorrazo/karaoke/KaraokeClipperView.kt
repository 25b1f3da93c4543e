/*
 * Draws a clip selector over a waveform. Two arrow blocks bound the clip, the areas outside them
 * are shaded, and a seconds label sits between them. On ACTION_DOWN a TouchHandle records which
 * part was hit. Moves then either slide one block, kept at least minClipGap from the other, or
 * scroll videoStartPosition. Each move recomputes clipDuration, the label and the arrow bounds,
 * then redraws. Only on release does the listener get the clip start and length in milliseconds.
 * Pixel-to-millisecond conversion needs usableWidth from onSizeChanged and videoDuration to be
 * set.
 */
package com.dorrazo.dorrazo.karaoke

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v4.content.ContextCompat
import android.support.v4.view.MotionEventCompat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dorrazo.dhiraagu.R
import com.brirario.data.util.EMPTY

class KaraokeClipperView : View {

    /**
     * Keys for the Bundle built in onSaveInstanceState and read back in onRestoreInstanceState.
     */
    companion object StateKeys {
        val superStateKey = "superState"
        val leftBlockKey = "leftBlockPosition"
        val rightBlockKey = "rightBlockPosition"
        val videoStartKey = "videoStartPosition"

        /**
         * Shortest clip in milliseconds; updateClipAndArrows never reports a clipDuration below
         * it, unless the visible window is shorter, in which case the window is the floor.
         */
        val maxClipDuration = 15000L
    }

    interface IntervalChangedListener {
        fun onIntervalChanged(videoStart: Long, clipDuration: Long)
    }

    /**
     * Notified only on finger up or cancel, never during a drag.
     */
    var onIntervalChangedListener: IntervalChangedListener? = null
    private var touchHandle: TouchHandle? = null
    private var clipDuration = KaraokePresenter.limit
    /**
     * Pixel x of each arrow block's left edge; the clip spans from leftBlockX + arrowWidth to
     * rightBlockX.
     */
    private var leftBlockX = 0f
    private var rightBlockX = 0f
    /**
     * Horizontal waveform scale, at least 1; a video three times the presenter limit gives 3.
     */
    private var videoScale = 1f
    /**
     * Millisecond offset of the video at the left edge of the visible window.
     */
    private var videoStartPosition = 0L
    /**
     * Combined with videoScale in onDraw, this shifts the waveform on screen by width *
     * videoStartPosition / limit pixels, so the window always spans maxDuration ms.
     */
    private var scrollOffset = 0f
    private var timeLabel: String = EMPTY

    private val arrowBgColor = ContextCompat.getColor(context, R.color.karaoke_edit_clipper_arrow_block_bg)
    private val clippedAreaColor = ContextCompat.getColor(context, R.color.karaoke_edit_clipper_clipped_area_bg)
    private val linesColor = ContextCompat.getColor(context, R.color.karaoke_edit_clipper_lines_color)

    private val arrowWidth = resources.getDimensionPixelSize(R.dimen.karaoke_edit_clipper_arrow_width).toFloat()
    private val lineHeight = resources.getDimensionPixelSize(R.dimen.karaoke_edit_clipper_line_height).toFloat()
    private val linesMargin = resources.getDimensionPixelSize(R.dimen.karaoke_edit_clipper_lines_margin).toFloat()
    private val wavesTopMargin = resources.getDimensionPixelSize(R.dimen.karaoke_edit_clipper_waves_top_margin)

    private val leftArrow: Drawable = VectorDrawableCompat.create(resources, R.drawable.ic_karaoke_edit_left_arrow, null)!!
    private val rightArrow: Drawable = VectorDrawableCompat.create(resources, R.drawable.ic_karaoke_edit_right_arrow, null)!!
    private val waveDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_karaoke_edit_wave, null)!!
    private val fillPaint = Paint()
    private val textPaint = Paint()
    private val labelBounds = RectF()
    /**
     * View width minus both arrow blocks; this pixel span stands for maxDuration ms.
     */
    private var usableWidth = 0f
    private var waveCenterY = 0f
    /**
     * Pixel gap between the blocks that corresponds to the shortest allowed clip.
     */
    private var minClipGap = 0f

    var videoDuration: Long = 0
        set(value) {
            // updateLayout must run after the new value is stored, so that updateClipLimits uses
            // the new maxDuration; updateClipAndArrows then recomputes clipDuration from the block
            // positions.
            field = value
            clipDuration = maxDuration
            updateLabel(value)
            updateLayout()
            videoScale = Math.max(1f, videoDuration.toFloat() / KaraokePresenter.limit)
            updateScroll()
        }

    /**
     * OUTSIDE marks a touch that hit neither block nor the clip area, so the gesture is not
     * consumed.
     */
    enum class BlockPart {
        LEFT_BLOCK,
        RIGHT_BLOCK,
        MIDDLE_BLOCK,
        OUTSIDE
    }

    inner class TouchHandle(touchX: Float) {

        /**
         * For a side block this is the finger's distance from the block's left edge. For the
         * middle it is the last absolute finger x, updated on every move.
         */
        var offset = 0f
            set
        var block = BlockPart.OUTSIDE
            private set

        // Finds the touched part of the clipper and the touch offset inside it
        init {
            // The left block is tested first, so a touch inside both blocks picks the left one;
            // the middle range is inclusive of both inner edges.
            if (leftBlockX > touchX || leftBlockX + arrowWidth < touchX) {
                if (rightBlockX > touchX || rightBlockX + arrowWidth < touchX) {
                    if (leftBlockX + arrowWidth <= touchX && rightBlockX >= touchX) {
                        offset = touchX
                        block = BlockPart.MIDDLE_BLOCK
                    }
                } else {
                    offset = touchX - rightBlockX
                    block = BlockPart.RIGHT_BLOCK
                }
            } else {
                offset = touchX - leftBlockX
                block = BlockPart.LEFT_BLOCK
            }
        }

    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Keeps scrollOffset in step with every change of start position.
     */
    private fun setVideoStartPosition(position: Long) {
        videoStartPosition = position
        updateScroll()
    }

    init {
        fillPaint.color = arrowBgColor
        fillPaint.style = Paint.Style.FILL

        textPaint.textSize = resources.getDimensionPixelSize(R.dimen.karaoke_edit_clipper_text_size).toFloat()
        // -0x1 is the ARGB value 0xFFFFFFFF, opaque white.
        textPaint.color = -0x1
        textPaint.isAntiAlias = true
    }

    /**
     * clipDuration is not saved; updateLayout recomputes it from the restored block positions.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val bundle = Bundle(3)
        bundle.putParcelable(superStateKey, superState)
        bundle.putFloat(leftBlockKey, leftBlockX)
        bundle.putFloat(rightBlockKey, rightBlockX)
        bundle.putLong(videoStartKey, videoStartPosition)
        return bundle
    }

    /**
     * Only a Bundle from onSaveInstanceState is unpacked; any other state goes to the superclass
     * unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var state = state
        if (state is Bundle) {
            val superState = state.getParcelable<Parcelable>(superStateKey)
            leftBlockX = state.getFloat(leftBlockKey)
            rightBlockX = state.getFloat(rightBlockKey)
            setVideoStartPosition(state.getLong(videoStartKey))
            updateLayout()
            state = superState
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        waveDrawable.setBounds(0, wavesTopMargin, width, height)
        // The right block snaps to the right edge on every size change; e.g. width 1000 and
        // arrowWidth 40 give rightBlockX 960 and usableWidth 920.
        rightBlockX = width - arrowWidth
        usableWidth = width - arrowWidth * 2
        waveCenterY = height * 0.5f
        updateLayout()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var handled = false
        when (MotionEventCompat.getActionMasked(event)) {
            MotionEvent.ACTION_DOWN -> {
                touchHandle = TouchHandle(event!!.x)
                // Returning false on ACTION_DOWN means Android sends no further events of this
                // gesture to the view.
                handled = touchHandle!!.block != BlockPart.OUTSIDE
            }


            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchHandle = null
                // Clip start = videoStartPosition + leftBlockX / usableWidth * maxDuration; with
                // leftBlockX 230, usableWidth 920 and maxDuration 20000, that adds 5000 ms.
                onIntervalChangedListener?.onIntervalChanged(videoStartPosition + (leftBlockX / usableWidth * maxDuration).toLong(), clipDuration)
                handled = true
            }

            MotionEvent.ACTION_MOVE -> {
                val x = event!!.x
                // Where the dragged block's left edge would land; for the middle block it is the
                // finger delta since the last move.
                val touchX = x - touchHandle!!.offset
                when (touchHandle!!.block) {
                    // Clamped at 0 and kept at least minClipGap left of the right block's inner
                    // edge.
                    BlockPart.LEFT_BLOCK -> if (rightBlockX - Math.max(0f, touchX) - arrowWidth > minClipGap) {
                        leftBlockX = Math.max(0f, touchX)
                    } else {
                        leftBlockX = rightBlockX - arrowWidth - minClipGap
                    }
                    // Mirror of the left case: clamped to the right edge and kept minClipGap past
                    // the left block.
                    BlockPart.RIGHT_BLOCK -> if (Math.min(width - arrowWidth, touchX) - leftBlockX - arrowWidth > minClipGap) {
                        rightBlockX = Math.min(width - arrowWidth, touchX)
                    } else {
                        rightBlockX = leftBlockX + arrowWidth + minClipGap
                    }
                    BlockPart.MIDDLE_BLOCK -> {
                        // Dragging right moves the start earlier: a 92 px move with usableWidth
                        // 920 and maxDuration 20000 subtracts 2000 ms.
                        val position = -touchX / usableWidth * maxDuration + videoStartPosition
                        // When the video is shorter than the limit, the upper bound is negative
                        // and the start stays 0.
                        setVideoStartPosition(Math.max(0L, Math.min(position.toLong(), videoDuration - KaraokePresenter.limit)))
                        // Resetting the offset makes the next move's delta relative to this one.
                        touchHandle!!.offset = x
                    }
                    BlockPart.OUTSIDE -> {}
                }
                updateClipAndArrows()
                handled = true
            }
        }
        return handled
    }

    private fun updateLayout() {
        updateClipLimits()
        updateLabelBounds()
        updateClipAndArrows()
    }

    private fun updateClipLimits() {
        // Skipped while maxDuration is 0, which would divide by zero. For a video shorter than
        // maxClipDuration the gap equals usableWidth, so the blocks cannot close in.
        if (videoDuration > 0) {
            minClipGap = usableWidth * Math.min(maxClipDuration, maxDuration) / maxDuration
        }
    }

    private fun updateClipAndArrows() {
        val minX = leftBlockX + arrowWidth
        // Pixel span between blocks as milliseconds, never below maxClipDuration or the window.
        clipDuration = Math.max(((rightBlockX - minX) / usableWidth * maxDuration).toLong(), Math.min(maxClipDuration, maxDuration))
        // For example, blocks 460 px apart over 920 px with maxDuration 30000 give 15000 ms,
        // labelled "15s".
        updateLabel(clipDuration)
        positionArrow(leftArrow, leftBlockX)
        positionArrow(rightArrow, rightBlockX)
        invalidate()
    }

    /**
     * Centres the drawable inside the block and on waveCenterY; arrowWidth 40, intrinsic width 24
     * and x 100 give left 108.
     */
    private fun positionArrow(drawable: Drawable, x: Float) {
        val left = ((arrowWidth - drawable.intrinsicWidth) * 0.5f + x).toInt()
        val top = (waveCenterY - drawable.intrinsicHeight * 0.5f).toInt()
        drawable.setBounds(left, top,
                left + drawable.intrinsicWidth, top + drawable.intrinsicHeight)
    }

    private fun updateLabel(duration: Long) {
        // Integer division truncates, so 15999 ms shows as "15s".
        val label = String.format("%ds", duration / 1000)
        // Text is measured only when the text changes, but it is repositioned on every call.
        if (label != timeLabel) {
            timeLabel = label
            val bounds = Rect()
            textPaint.getTextBounds(timeLabel, 0, timeLabel.length, bounds)
            labelBounds.set(bounds)
        }
        updateLabelBounds()
    }

    /**
     * Centres the label horizontally between the blocks. top is later used as the text baseline,
     * so (height + label height) / 2 centres the glyphs vertically.
     */
    private fun updateLabelBounds() {
        val minX = leftBlockX + arrowWidth
        val labelWidth = labelBounds.width()
        val labelHeight = labelBounds.height()
        val w = rightBlockX - minX
        labelBounds.left = minX + (w - labelBounds.width()) * 0.5f
        labelBounds.top = (height + labelBounds.height()) * 0.5f
        labelBounds.right = labelBounds.left + labelWidth
        labelBounds.bottom = labelBounds.top + labelHeight
    }

    private fun updateScroll() {
        // Derived from the current width, so it is only correct once the view has been sized.
        scrollOffset = (-width * videoStartPosition).toFloat() / videoDuration
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas != null) {
            // Only the waveform is scaled and scrolled. Restoring the canvas puts the overlays
            // back in view pixels, and each later draw paints over the earlier ones.
            canvas.save()
            canvas.scale(videoScale, 1f)
            canvas.translate(scrollOffset, 0f)
            waveDrawable.draw(canvas)
            canvas.restore()
            drawLines(canvas)
            drawClippedAreas(canvas)
            drawArrows(canvas)
            drawLabel(canvas)
            drawArrowDrawables(canvas)
        }
    }

    /**
     * Milliseconds that usableWidth represents: the whole video when it is shorter than the
     * presenter limit, otherwise the limit.
     */
    private val maxDuration: Long
        get() = Math.min(videoDuration, KaraokePresenter.limit)

    private fun drawClippedAreas(canvas: Canvas) {
        val top = 0f
        val height = height.toFloat()

        fillPaint.color = clippedAreaColor
        // Shades everything left of the left block and right of the right block.
        canvas.drawRect(0f, top, leftBlockX, height, fillPaint)
        canvas.drawRect(rightBlockX, top, width.toFloat(), height, fillPaint)
    }

    private fun drawArrows(canvas: Canvas) {
        val top = 0f
        val height = height.toFloat()

        fillPaint.color = arrowBgColor
        canvas.drawRect(leftBlockX, top, leftBlockX + arrowWidth, height, fillPaint)
        canvas.drawRect(rightBlockX, top, rightBlockX + arrowWidth, height, fillPaint)
    }

    private fun drawLines(canvas: Canvas) {
        fillPaint.color = linesColor
        // The left line starts under the left block, which drawArrows then covers; a linesMargin
        // gap is left on each side of the label.
        canvas.drawRect(leftBlockX, waveCenterY, labelBounds.left - linesMargin,
                waveCenterY + lineHeight, fillPaint)
        canvas.drawRect(labelBounds.right + linesMargin, waveCenterY, rightBlockX,
                waveCenterY + lineHeight, fillPaint)
    }

    private fun drawLabel(canvas: Canvas) {
        // drawText takes a baseline y, which is why labelBounds.top is used here.
        canvas.drawText(timeLabel, labelBounds.left, labelBounds.top, textPaint)
    }

    private fun drawArrowDrawables(canvas: Canvas) {
        // Bounds come from positionArrow, so these follow the blocks after each
        // updateClipAndArrows.
        leftArrow.draw(canvas)
        rightArrow.draw(canvas)
    }

}
