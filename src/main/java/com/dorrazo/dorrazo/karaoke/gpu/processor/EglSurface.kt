/*
 * Holds one EGLSurface handle and forwards every call to the shared EglCore together with that
 * handle. createWindowSurface must come first, since until then the handle is EGL_NO_SURFACE.
 */
package com.dorrazo.dorrazo.karaoke.gpu.processor

import android.annotation.TargetApi
import android.opengl.EGL14
import android.view.Surface

/**
 * One EGL surface of an [EglCore]; subclasses decide what it draws into.
 */
@TargetApi(18)
open class EglSurface(protected val eglCore: EglCore) {

    private var eglSurface = EGL14.EGL_NO_SURFACE

    fun createWindowSurface(surface: Surface) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) throw IllegalStateException("Surface already created")
        eglSurface = eglCore.createWindowSurface(surface)
    }

    fun makeCurrent() {
        eglCore.makeCurrent(eglSurface)
    }

    fun makeNoneCurrent() {
        eglCore.makeNothingCurrent()
    }

    fun swapBuffers(): Boolean = eglCore.swapBuffers(eglSurface)

    fun setPresentationTime(nanoseconds: Long) {
        eglCore.setPresentationTime(eglSurface, nanoseconds)
    }

    /**
     * Calling it before creation or a second time does nothing, and afterwards createWindowSurface
     * may be called again.
     */
    fun releaseEglSurface() {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            eglCore.releaseSurface(eglSurface)
            eglSurface = EGL14.EGL_NO_SURFACE
        }
    }
}
