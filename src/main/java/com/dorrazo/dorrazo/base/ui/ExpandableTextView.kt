/*
 * A TextView limited to three lines until toggle lifts the limit. After every layout it works out
 * again whether expanding would show more, and it notifies the listener only when that answer
 * changes.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * Text shown collapsed to a few lines until toggled open. It tells its listeners whether the text
 * is long enough to expand, and when it expands or collapses.
 */
class ExpandableTextView : TextView {

    interface CanExpandListener {
        fun onCanExpandChanged(canExpand: Boolean)
    }

    interface ExpandChangeListener {
        fun onExpandChanged(expanded: Boolean)
    }

    var canExpandedListener: CanExpandListener? = null
    var expandChangeListener: ExpandChangeListener? = null

    var expanded = false
        private set

    private var canExpand = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        maxLines = COLLAPSED_LINES
    }

    /** Opens collapsed text and collapses open text. */
    fun toggle() {
        expanded = !expanded
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        expandChangeListener?.onExpandChanged(expanded)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val lines = layout?.lineCount ?: 0
        // The text can expand when it is already open, when the layout has more than three lines,
        // or when exactly three lines show and the last one is ellipsized. Before a layout exists
        // the line count is 0, so the answer is yes only when the text is already open.
        val now = expanded || lines > COLLAPSED_LINES ||
                (lines == COLLAPSED_LINES && layout.getEllipsisCount(lines - 1) > 0)
        // Only changes are reported, so if the text cannot expand, the listener hears nothing on
        // the first layout.
        if (now != canExpand) {
            canExpand = now
            canExpandedListener?.onCanExpandChanged(now)
        }
    }

    private companion object {
        const val COLLAPSED_LINES = 3
    }
}
