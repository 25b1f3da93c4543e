/*
 * Mirrors the last pass of the filter chain into a video encoder. startWriting may be called from
 * any thread. The encoder's EGL window surface is made lazily inside onDraw on the GL thread, from
 * that thread's current context, and the same input is then drawn a second time onto it with a
 * timestamp. After that the view's EGL bindings and viewport are restored. finishWriting clears
 * the flag under the draw lock, stops the processor and queues the surface release for the GL
 * thread.
 */
package com.dorrazo.dorrazo.karaoke.gpu

import android.annotation.TargetApi
import android.opengl.EGL14
import android.opengl.GLES20
import com.dorrazo.dorrazo.karaoke.gpu.processor.EglCore
import com.dorrazo.dorrazo.karaoke.gpu.processor.EglWindowSurface
import com.dorrazo.dorrazo.karaoke.gpu.processor.GpuProcessor
import java.nio.FloatBuffer

/**
 * The last filter of the chain: draws its input to the screen and, while writing, also into the
 * encoder of a [GpuProcessor], so the video holds the frames as shown.
 */
@TargetApi(18)
class MovieWriter : GPUImageFilter() {

    private var processor: GpuProcessor? = null
    private var eglCore: EglCore? = null
    private var windowSurface: EglWindowSurface? = null
    private var videoSize = 0
    /**
     * Volatile because startWriting sets it on a caller's thread while onDraw reads it on the GL
     * thread.
     */
    @Volatile private var writing = false

    /**
     * Starts a square video of size pixels at path; the encoder's EGL surface is made on the GL
     * thread at the next frame.
     */
    fun startWriting(path: String, size: Int) {
        // Rounded down to an even side: 721 becomes 720, and 720 stays 720.
        val evenSize = size - size % 2
        val newProcessor = GpuProcessor(path, evenSize, evenSize)
        newProcessor.start()
        processor = newProcessor
        videoSize = evenSize
        // writing is set last, and onDraw also checks the processor for null, so a writer that is
        // still starting is skipped.
        writing = true
    }

    /** Waits for a frame being drawn (onDraw holds the same lock) before the encoder stops. */
    fun finishWriting() {
        synchronized(this) { writing = false }
        processor?.stop()
        processor = null
        // Releasing the EGL surface needs the GL thread, so it is queued and runs at the start of
        // the next draw.
        runOnDraw(Runnable { releaseEncoderSurface() })
    }

    @Synchronized
    override fun onDraw(textureId: Int, cubeBuffer: FloatBuffer, textureBuffer: FloatBuffer) {
        super.onDraw(textureId, cubeBuffer, textureBuffer)
        val current = processor
        if (!writing || current == null) return

        // The view's current EGL bindings are saved so drawing can go back to the view after the
        // encoder frame.
        val display = EGL14.eglGetCurrentDisplay()
        val drawSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW)
        val readSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_READ)
        val context = EGL14.eglGetCurrentContext()
        // Made once per recording, on the first written frame, because it needs the GL thread's
        // current context.
        if (windowSurface == null) {
            val core = EglCore(context)
            eglCore = core
            windowSurface = EglWindowSurface(core, current.inputSurface, false)
        }
        val surface = windowSurface ?: return
        surface.makeCurrent()
        // The encoder surface is videoSize square, so the viewport is switched to it here and back
        // to the view's size at the end.
        GLES20.glViewport(0, 0, videoSize, videoSize)
        super.onDraw(textureId, cubeBuffer, textureBuffer)
        // Timestamps come from the monotonic nanosecond clock at draw time, so the video's timing
        // follows the real frame timing.
        surface.setPresentationTime(System.nanoTime())
        surface.swapBuffers()
        EGL14.eglMakeCurrent(display, drawSurface, readSurface, context)
        GLES20.glViewport(0, 0, outputWidth, outputHeight)
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseEncoderSurface()
    }

    private fun releaseEncoderSurface() {
        // The bindings are captured before the release and made current again afterwards, so the
        // view keeps drawing; when no context was current, nothing is restored.
        val display = EGL14.eglGetCurrentDisplay()
        val drawSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW)
        val readSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_READ)
        val context = EGL14.eglGetCurrentContext()
        windowSurface?.releaseEglSurface()
        windowSurface = null
        eglCore?.release()
        eglCore = null
        if (context != EGL14.EGL_NO_CONTEXT) EGL14.eglMakeCurrent(display, drawSurface, readSurface, context)
    }
}
