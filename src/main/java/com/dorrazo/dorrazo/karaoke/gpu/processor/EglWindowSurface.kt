/*
 * Wraps an Android window Surface as an EGL surface. Construction creates the window surface only
 * when a Surface is given, and release tears down the EGL side first.
 */
package com.dorrazo.dorrazo.karaoke.gpu.processor

import android.annotation.TargetApi
import android.view.Surface

/**
 * EGL surface backed by a window [Surface].
 */
@TargetApi(18)
class EglWindowSurface(eglCore: EglCore, private var surface: Surface?,
                       private val releaseSurface: Boolean) :
    EglSurface(eglCore) {

    init {
        surface?.let { createWindowSurface(it) }
    }

    /**
     * Releases any resources.
     */
    fun release() {
        // The context is unbound first so that the surface is not current when it is destroyed.
        makeNoneCurrent()
        releaseEglSurface()
        if (surface != null) {
            // The Surface itself is released only when this object was told it owns it.
            if (releaseSurface) {
                surface!!.release()
            }
            surface = null
        }
    }

}
