/*
 * Draws a divider drawable along the bottom edge of each RecyclerView child, inset horizontally by
 * dividerSize on both sides. Subclasses can skip items by adapter position through shouldExclude.
 * Nothing is drawn until setDivider supplies a drawable.
 */
package com.dorrazo.dorrazo.base.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView

open class DividerItemDecoration(private val dividerSize: Int) : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null

    /**
     * One Rect is filled in place for each child, so no Rect is created per draw.
     */
    private val bounds = Rect()

    fun setDivider(drawable: Drawable) {
        this.divider = drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State?) {
        if (parent.layoutManager == null) return

        drawVertical(c, parent)
    }

    private fun drawVertical(canvas: Canvas, view: RecyclerView) {
        // The canvas is saved before the null check so that both exits restore it; with no divider
        // set, nothing is drawn.
        canvas.save()
        val d = divider ?: run {
            canvas.restore()
            return
        }
        val left: Int
        val right: Int

        if (view.clipToPadding) {
            left = view.paddingLeft
            right = view.width - view.paddingRight

            canvas.clipRect(left, view.paddingTop, right,
                    view.height - view.paddingBottom)
        } else {
            left = 0
            right = view.width
        }
        // dividerSize is a side inset, not a thickness: a width of 400, padding of 16 and
        // dividerSize of 8 give a divider from x 24 to x 376.
        val startX = left + dividerSize
        val endX = right - dividerSize

        val childCount = view.childCount
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            if (shouldExclude(view, view.getChildAdapterPosition(child))) continue
            view.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the divider under a child while it is translated; the
            // divider ends at that bottom and is as tall as the drawable's intrinsic height.
            val bottom = bounds.bottom + Math.round(ViewCompat.getTranslationY(child))
            val top = bottom - d.intrinsicHeight
            d.setBounds(startX, top, endX, bottom)
            d.draw(canvas)
        }
        canvas.restore()
    }

    protected open fun shouldExclude(parent: RecyclerView, position: Int): Boolean {
        return false
    }
}
