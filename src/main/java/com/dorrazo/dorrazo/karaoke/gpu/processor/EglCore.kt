/*
 * Sets up one EGL display, a recordable RGBA8888 config and a GL ES 2 context in its constructor,
 * and throws IllegalStateException at any failed step, so a constructed instance always holds a
 * real context. Every window surface created from it uses that one config, and makeCurrent binds a
 * surface for both drawing and reading on the calling thread. A frame is drawn, stamped with
 * setPresentationTime, then handed to the surface's consumer by swapBuffers. Surfaces are
 * destroyed one by one with releaseSurface, and release destroys only the context.
 */
package com.dorrazo.dorrazo.karaoke.gpu.processor

import android.annotation.TargetApi
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.view.Surface

/**
 * An EGL display and GL ES 2 context that shares textures and programs with sharedContext, with
 * a config an encoder's input surface accepts.
 */
@TargetApi(18)
class EglCore(sharedContext: EGLContext = EGL14.EGL_NO_CONTEXT) {

    companion object {
        private const val EGL_RECORDABLE_ANDROID = 0x3142
    }

    val display: EGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    private val config: EGLConfig
    val context: EGLContext

    init {
        if (display == EGL14.EGL_NO_DISPLAY) throw IllegalStateException("No EGL display")
        // eglInitialize writes the major and minor version into slots 0 and 1 of the same array;
        // nothing reads them afterwards.
        val version = IntArray(2)
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw IllegalStateException("EGL could not be initialised")
        }
        // Eight bits per channel including alpha, GL ES 2 rendering, and the recordable flag under
        // the EGL_RECORDABLE_ANDROID key.
        val attributes = intArrayOf(
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE)
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // At most one config is requested; a true return with a count of 0 still means nothing
        // matched, hence the second check.
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw IllegalStateException("No recordable EGL config")
        }
        config = configs[0]!!
        // Passing sharedContext lets textures and programs made on that context be used here; the
        // default EGL_NO_CONTEXT shares nothing.
        context = EGL14.eglCreateContext(display, config, sharedContext,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0)
        if (context == EGL14.EGL_NO_CONTEXT) throw IllegalStateException("EGL context could not be created")
    }

    fun createWindowSurface(surface: Surface): EGLSurface {
        val eglSurface = EGL14.eglCreateWindowSurface(display, config, surface, intArrayOf(EGL14.EGL_NONE), 0)
        if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            throw IllegalStateException("EGL window surface could not be created")
        }
        return eglSurface
    }

    fun makeCurrent(eglSurface: EGLSurface) {
        if (!EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context)) {
            throw IllegalStateException("eglMakeCurrent failed")
        }
    }

    /**
     * Unbinds surfaces and context from the calling thread so another thread can make the context
     * current.
     */
    fun makeNothingCurrent() {
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
    }

    fun swapBuffers(eglSurface: EGLSurface): Boolean = EGL14.eglSwapBuffers(display, eglSurface)

    /**
     * Nanosecond timestamp applied to the next frame swapped on this surface; an encoder uses it
     * as that frame's presentation time.
     */
    fun setPresentationTime(eglSurface: EGLSurface, nanoseconds: Long) {
        EGLExt.eglPresentationTimeANDROID(display, eglSurface, nanoseconds)
    }

    fun releaseSurface(eglSurface: EGLSurface) {
        EGL14.eglDestroySurface(display, eglSurface)
    }

    fun release() {
        EGL14.eglDestroyContext(display, context)
    }
}
