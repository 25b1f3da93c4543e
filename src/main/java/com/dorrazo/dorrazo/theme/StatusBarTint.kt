/*
 * Adds or removes a colored overlay across the top of the window's decor view, sized to the system
 * status bar height, on Lollipop and later. apply adds the overlay when translucent is true and
 * removes it otherwise. Both paths find the overlay by a fixed view id, so one window holds at
 * most one overlay. Visible overlays fade in or out over 500 ms, and removal waits until the fade
 * has ended.
 */
package com.dorrazo.dorrazo.theme

import android.content.Context
import android.os.Build
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.theme.ThemeApplier

class StatusBarTint(private val context: Context, private val window: Window, private val translucent: Boolean) : ThemeApplier {

    /**
     * Removes the overlay from its parent, passed as the fade-out's end action.
     */
    private class RemoveViewRunnable(private val view: View, private val group: ViewGroup): Runnable {
        override fun run() {
            group.removeView(view)
        }
    }

    private val statusBarResource = "status_bar_height"
    /**
     * Read once when the object is built; stays 0 below Lollipop or when the platform dimension is
     * not found, which gives a zero-height overlay.
     */
    private val statusBarHeight: Int = if( Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP) {
        val resourceId = context.resources.getIdentifier(statusBarResource, "dimen", "android")
        var result = 0
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        result
    } else {
        0
    }

    override fun apply() {
        if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            // If the decor view is not a ViewGroup, nothing happens.
            if (decorView is ViewGroup) {
                if (translucent) {
                    addStatusBarView(decorView)
                } else {
                    removeStatusBarView(decorView)
                }
            }
        }
    }

    private fun removeStatusBarView(group: ViewGroup) {
        val view = group.findViewById<View?>(R.id.status_bar_view_id)
        view?.let { statusBarView ->
            if(statusBarView.isShown) {
                // Removal is deferred to the end action so the fade is seen before the view leaves
                // the hierarchy.
                statusBarView.animate().alpha(0f).setDuration(500).withEndAction(RemoveViewRunnable(statusBarView, group)).start()
            } else {
                group.removeView(statusBarView)
            }
        }
    }

    private fun addStatusBarView(group: ViewGroup) {
        // One overlay per window: applying night again keeps the one already there.
        if (group.findViewById<View?>(R.id.status_bar_view_id) != null) return
        val statusBarView = View(context)
        // Full width, status bar height, with top gravity pinning it to the top edge.
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
        layoutParams.gravity = Gravity.TOP
        statusBarView.layoutParams = layoutParams
        statusBarView.setBackgroundColor(ContextCompat.getColor(context, R.color.status_bar_night))
        statusBarView.id = R.id.status_bar_view_id
        group.addView(statusBarView)

        // Fades in only when visible; a hidden overlay keeps full alpha.
        if(statusBarView.isShown) {
            statusBarView.alpha = 0f
            statusBarView.animate().alpha(1f).setDuration(500).start()
        }
    }
}
