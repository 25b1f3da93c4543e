/*
 * Snaps a RecyclerView so that the child whose leading edge lies closest to the padded leading
 * edge ends up aligned with it. findSnapView picks that child, and calculateDistanceToFinalSnap
 * returns the scroll needed to align it. Both measure through distanceToCenter, and the per-axis
 * OrientationHelpers are built on first use and then cached.
 */
package com.dorrazo.dorrazo.base.ui

import android.support.v4.view.ViewCompat
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SnapHelper
import android.view.View

class CenterSnapHelper : SnapHelper() {
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // Index 0 holds the x distance and index 1 the y distance; an axis the layout manager
        // cannot scroll gets 0.
        return IntArray(2).apply {
            if (layoutManager.canScrollHorizontally()) {
                this.set(0, distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager)))
            } else {
                this.set(0, 0)
            }
            if (layoutManager.canScrollVertically()) {
                this.set(1, distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager)))
            } else {
                this.set(1,0)
            }
        }
    }

    private fun distanceToCenter(layoutManager: RecyclerView.LayoutManager, view: View, helper: OrientationHelper): Int {
        // Gives the signed offset of the child's leading edge from the padded leading edge; in RTL
        // horizontal layouts the leading side is the end. Example: a decorated start of 120 with
        // 16 px start padding gives 104, so the list scrolls forward 104 px. The identity check
        // works because getHorizontalHelper returns the cached instance.
        return if (layoutManager.isLayoutRTL && helper === horizontalHelper) {
                    helper.getDecoratedEnd(view) - helper.endAfterPadding
                } else {
                    helper.getDecoratedStart(view) - helper.startAfterPadding
                }
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        return verticalHelper ?: OrientationHelper.createVerticalHelper(layoutManager).also {
            verticalHelper = it
        }
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        return horizontalHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).also {
            horizontalHelper = it
        }
    }

    /**
     * Null until the matching getter first runs, then reused on every later call.
     */
    private var horizontalHelper: OrientationHelper? = null
    private var verticalHelper: OrientationHelper? = null

    /**
     * The child whose start lies nearest the start of the list: the one calculateDistanceToFinalSnap
     * aligns.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val helper = if (layoutManager.canScrollHorizontally()) getHorizontalHelper(layoutManager)
                else getVerticalHelper(layoutManager)
        var nearest: View? = null
        var nearestDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            // The absolute value lets children before and past the edge compete equally. Strict
            // less-than keeps the earlier child on a tie, and a list with no children yields null.
            val distance = Math.abs(distanceToCenter(layoutManager, child, helper))
            if (distance < nearestDistance) {
                nearestDistance = distance
                nearest = child
            }
        }
        return nearest
    }

    /**
     * No target of its own: a fling runs its course and the list then snaps to findSnapView.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int =
            RecyclerView.NO_POSITION

    private val RecyclerView.LayoutManager.isLayoutRTL: Boolean
        get() = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL
}
