/*
 * Displays karaoke lyrics one row per line, colours the row whose start time the video position
 * has reached, and scrolls so that row sits just below the top. Setting karaokeLyrics builds the
 * plain text and caches it in displayedText; setting videoPosition, karaokeLyrics or
 * smoothScrollEnabled re-runs updateHighlight. Each update rebuilds a SpannableString from the
 * cached text with a single colour span, then scrolls instantly or animates. A
 * white-to-transparent gradient fades the lower half and follows scrolling.
 */
package com.dorrazo.dorrazo.karaoke

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import com.dorrazo.dhiraagu.R
import com.brirario.domain.model.KaraokeLyricsModel

class KaraokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextView(context, attrs, defStyleAttr) {
    /**
     * Every row, including the last, is followed by a newline; updateHighlight's +1 offsets depend
     * on this.
     */
    var karaokeLyrics: KaraokeLyricsModel? = null
        set(value) {
            field = value
            value?.apply {
                val textBuilder = StringBuilder()
                rows.forEach {
                    textBuilder.append(it.text).append("\n")
                }

                setTextToShow(textBuilder.toString())

                field?.let {
                    updateHighlight(it)
                }
            }
        }
    var videoPosition: Long = 0
        set(value) {
            if (value < field) { // Re-Render the initial state in case that the user seeks back in time.
                // Restores the unhighlighted text before updateHighlight recolours and rescrolls
                // for the earlier position.
                text = displayedText
            }
            field = value

            karaokeLyrics?.let {
                updateHighlight(it)
            }
        }

    /**
     * Plain lyrics text; every highlight pass starts from this, not from the current spanned text.
     */
    private var displayedText: String? = null
    var smoothScrollEnabled = false
        set(value) {
            field = value
            karaokeLyrics?.let {
                updateHighlight(it)
            }
        }
    /**
     * Only one animator is tracked; when a new one is made, the old one loses its listeners, so it
     * stops moving the view.
     */
    private var scrollAnimator: ValueAnimator? = null

    private val highlightColor = ContextCompat.getColor(context, R.color.bluePrimary)
    private val fadeDrawable: Drawable

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen.karaoke_text_view_text_size).toFloat())
        setTextColor(0xFF000000.toInt())
        setPadding(
            context.resources.getDimensionPixelSize(R.dimen.karaoke_text_view_text_side_padding),
            context.resources.getDimensionPixelSize(R.dimen.karaoke_text_view_text_top_padding),
            context.resources.getDimensionPixelSize(R.dimen.karaoke_text_view_text_side_padding),
            context.resources.getDimensionPixelSize(R.dimen.karaoke_text_view_text_bottom_padding)
        )
        setBackgroundColor(0xFFFFFFFF.toInt())
        // Opaque white at the bottom fading to transparent upward, so the bottom rows fade out.
        fadeDrawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(0xFFFFFFFF.toInt(), Color.TRANSPARENT))
        gravity = Gravity.CENTER_HORIZONTAL
    }

    private fun setTextToShow(text: String) {
        displayedText = text
        this.text = text
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        fadeDrawable.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Initially covers the lower half; scrollTo shifts it as the content scrolls.
        fadeDrawable.setBounds(0, h / 2, w, h)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return superState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun scrollTo(x: Int, y: Int) {
        if (y != 0 || videoPosition == 0L) { // Prevent blank out.
            super.scrollTo(x, y)
            // Offsets the fade by the scroll so it stays over the visible lower half.
            fadeDrawable.setBounds(0, (height / 2) + y, width, (height) + y)
        }
    }

    private fun updateHighlight(lyrics: KaraokeLyricsModel) {
        var pos = 0
        var lineStartPos = 0
        var endPosition = 0
        var lineToScroll = 0

        for (i in 0 until lyrics.rows.size) {
            val currentRow = lyrics.rows[i].startTime
            if (videoPosition < currentRow) {
                break
            }

            lineStartPos = pos
            pos += lyrics.rows[i].text.length + 1 // 1 for new line
            endPosition = pos

            // Once reached, the last row is always the scroll target, since it has no following
            // start time.
            if (i == lyrics.rows.size - 1) {
                lineToScroll = i
            } else {
                val endOfCurrentLine = lyrics.rows[i + 1].startTime
                if (currentRow <= videoPosition && endOfCurrentLine >= videoPosition) {
                    lineToScroll = i
                }
            }
        }

        val spannable = SpannableString(displayedText)

        spannable.setSpan(
            ForegroundColorSpan(highlightColor), lineStartPos, endPosition,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setText(spannable, TextView.BufferType.SPANNABLE)

        if (layout != null) {
            // Wrapped rows add layout lines, and every row produces at least one, so row index i
            // is a lower bound for its layout line index.
            for (i in lineToScroll until layout.lineCount) {
                if (layout.getLineStart(i) == lineStartPos) {
                    // Scrolls to the top of the previous line so one earlier row stays visible;
                    // for the first line this clamps to 0.
                    val scrollTo = layout.getLineTop(Math.max(0, i - 1))
                    scrollAnimator?.removeAllUpdateListeners()
                    if (smoothScrollEnabled) {
                        scrollAnimator = ValueAnimator.ofInt(scrollY, scrollTo).also {
                            it.duration = ANIMATION_DURATION
                            it.addUpdateListener { animation ->
                                val currentTop = animation.animatedValue as Int
                                // The animation only moves the view down; if the target is above
                                // the current scroll, the listener never changes it.
                                if (scrollY <= currentTop) {
                                    scrollY = currentTop
                                }
                            }
                        }
                        scrollAnimator?.start()
                    } else {
                        scrollY = scrollTo
                    }
                    // Stops at the first layout line starting at the highlighted row; if none
                    // matches, the scroll is left as it was.
                    break
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every instance; changing it affects animators created afterwards.
         */
        var ANIMATION_DURATION = 300L // Milliseconds
    }
}
