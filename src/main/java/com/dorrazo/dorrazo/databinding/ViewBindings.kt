/*
 * Data-binding adapters for plain views and PreviewFrameLayout: enabled state with optional
 * dimming, explicit size, theme binding on attach, and passing a progress listener, the playing
 * state and the progress to the preview layout.
 */
package com.dorrazo.dorrazo.databinding

import android.databinding.BindingAdapter
import android.databinding.adapters.ListenerUtil
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.PreviewFrameLayout
import com.dorrazo.dorrazo.base.ui.ProgressListener

object ViewBindings {

    private var disabledAlpha = 0.54f

    @BindingAdapter(value = ["enabled", "withAlpha"], requireAll = false)
    @JvmStatic
    fun setEnabledWithAlpha(view: View, enabled: Boolean, alphaEnabled: Boolean?) {
        view.isEnabled = enabled
        // Alpha depends only on withAlpha: true gives 0.54, and false or absent gives 1, whatever
        // enabled is.
        view.alpha = if (alphaEnabled == true) disabledAlpha else 1f
    }

    @BindingAdapter(value = ["width", "height"])
    @JvmStatic
    fun setSize(view: View, width: Int, height: Int) {
            // A view without layout params gets new ones; existing params are changed in place,
            // which does not trigger layout by itself, so requestLayout is called.
            if (view.layoutParams == null) view.layoutParams = ViewGroup.LayoutParams(width, height)
            else {
                view.layoutParams.width = width
                view.layoutParams.height = height
                view.requestLayout()
            }
    }

    @BindingAdapter("themeId")
    @JvmStatic
    fun attachNightMode(view: View, themeId: Int) {
        val listener = NightModeAttachListener(themeId)
        // trackListener stores the new listener under this id tag and returns the previous one,
        // which is removed so that rebinding leaves only one attach listener on the view.
        ListenerUtil.trackListener(view, listener, R.id.onAttachStateChangeListener)?.let {
            view.removeOnAttachStateChangeListener(it)
        }

        view.addOnAttachStateChangeListener(listener)
    }

    @BindingAdapter("progressListener")
    @JvmStatic
    fun setPreviewListener(layout: PreviewFrameLayout, listener: ProgressListener) {
        layout.setListener(listener)
    }

    @BindingAdapter("isPlaying")
    @JvmStatic
    fun setPreviewPlayerState(layout: PreviewFrameLayout, isPlaying: Boolean) {
        layout.setPlayerState(isPlaying)
    }

    @BindingAdapter("showProgress")
    @JvmStatic
    fun setPreviewProgress(layout: PreviewFrameLayout, showProgress: Int) {
        layout.setProgress(showProgress)
    }
}
