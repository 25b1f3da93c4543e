/*
 * Draws the input with one extra texture mixed over it. setOverlay may be called from any thread:
 * it keeps the bitmap and queues the upload, which runs on the GL thread at the next onDraw, after
 * the program is bound. Because onInitialized queues the upload again, the overlay comes back
 * after the filter is destroyed and initialized anew, for example on a new EGL context. The
 * overlay sits on texture unit 3, so it never displaces the input on unit 0.
 */
package com.dorrazo.dorrazo.karaoke.gpu

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils

/**
 * Blends a bitmap over the input, using the bitmap's alpha; the bitmap is stretched over the whole
 * frame.
 */
open class OverlayFilter : GPUImageFilter(OVERLAY_VERTEX_SHADER, OVERLAY_FRAGMENT_SHADER) {

    companion object {
        /**
         * overlayCoordinate comes from the vertex position, not the input coordinates, so the
         * overlay always spans the output even when the input is cropped. y is flipped because the
         * bitmap's first row is uploaded at t = 0: position (−1, 1), the top left, maps to (0, 0).
         */
        const val OVERLAY_VERTEX_SHADER = "" +
                "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                "varying vec2 textureCoordinate;\n" +
                "varying vec2 overlayCoordinate;\n" +
                "void main() {\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "    overlayCoordinate = vec2(position.x * 0.5 + 0.5, 0.5 - position.y * 0.5);\n" +
                "}"
        /**
         * The overlay's alpha weights the mix: 0 keeps the input, 1 replaces it, and 0.5 averages
         * the two, while the input's own alpha is kept.
         */
        const val OVERLAY_FRAGMENT_SHADER = "" +
                "varying highp vec2 textureCoordinate;\n" +
                "varying highp vec2 overlayCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform sampler2D overlayTexture;\n" +
                "void main() {\n" +
                "    lowp vec4 base = texture2D(inputImageTexture, textureCoordinate);\n" +
                "    lowp vec4 overlay = texture2D(overlayTexture, overlayCoordinate);\n" +
                "    gl_FragColor = vec4(mix(base.rgb, overlay.rgb, overlay.a), base.a);\n" +
                "}"
    }

    /**
     * NO_TEXTURE until the first upload and again after destroy; onDrawArraysPre binds nothing
     * while it is.
     */
    private var overlayTextureId = NO_TEXTURE
    private var uniformOverlay = 0
    /**
     * Kept so the bitmap can be uploaded again after the filter is initialized anew.
     */
    private var bitmap: Bitmap? = null

    override fun onInit() {
        super.onInit()
        uniformOverlay = GLES20.glGetUniformLocation(program, "overlayTexture")
    }

    override fun onInitialized() {
        super.onInitialized()
        // Uploads a bitmap set earlier into the newly built context, since textures from an
        // earlier context are gone.
        bitmap?.let { setOverlay(it) }
    }

    /**
     * Keeps the bitmap and uploads it on the GL thread once the filter is initialised.
     */
    fun setOverlay(bitmap: Bitmap) {
        this.bitmap = bitmap
        runOnDraw(Runnable {
            // An earlier upload is deleted first, so repeated calls leave only one overlay
            // texture.
            if (overlayTextureId != NO_TEXTURE) {
                GLES20.glDeleteTextures(1, intArrayOf(overlayTextureId), 0)
            }
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
            overlayTextureId = textures[0]
        })
    }

    override fun onDrawArraysPre() {
        if (overlayTextureId != NO_TEXTURE) {
            // Unit 3 leaves unit 0 to the input texture that onDraw has just bound.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTextureId)
            GLES20.glUniform1i(uniformOverlay, 3)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The id is reset so onDrawArraysPre binds nothing until onInitialized uploads the bitmap
        // again.
        if (overlayTextureId != NO_TEXTURE) {
            GLES20.glDeleteTextures(1, intArrayOf(overlayTextureId), 0)
            overlayTextureId = NO_TEXTURE
        }
    }
}
