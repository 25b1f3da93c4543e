/*
 * A horizontal LinearLayoutManager that, whenever scrolling goes idle, finds the laid-out child
 * whose centre is closest to the middle of the padded area and reports its adapter position. The
 * snap listeners sit in a list and are called first, in the order they were added. The single
 * selection listener is called last.
 */
package com.dorrazo.dorrazo.base.ui

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/**
 * Horizontal layout of a carousel. When a scroll comes to rest, the item nearest the centre is the
 * snapped (selected) one, and the listeners get its adapter position.
 * LinearLayoutManager does not use its context, so none is needed.
 */
class CarouselLayoutManager : LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false) {

    interface OnItemSnappedListener {
        fun onItemSnapped(position: Int)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    private val snappedListeners = ArrayList<OnItemSnappedListener>()

    private var selectedListener: OnItemSelectedListener? = null

    fun addOnItemSnappedListener(listener: OnItemSnappedListener) {
        snappedListeners.add(listener)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        selectedListener = listener
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Only the idle state reports; dragging and settling do nothing.
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val position = centerPosition()
        // With no children laid out, nothing is reported.
        if (position == RecyclerView.NO_POSITION) return
        snappedListeners.forEach { it.onItemSnapped(position) }
        selectedListener?.onItemSelected(position)
    }

    private fun centerPosition(): Int {
        // For example, width 1080 with no padding gives a centre of 540, and a child spanning
        // 400..700 has centre 550 and distance 10. On a tie the first child in layout order wins,
        // since only a strictly smaller distance replaces the current nearest.
        val center = (paddingLeft + width - paddingRight) / 2
        var nearest = RecyclerView.NO_POSITION
        var nearestDistance = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
            val distance = Math.abs(childCenter - center)
            if (distance < nearestDistance) {
                nearestDistance = distance
                nearest = getPosition(child)
            }
        }
        return nearest
    }
}
