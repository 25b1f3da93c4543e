/*
 * Renders the camera preview through a replaceable GPUImageFilter on a GLSurfaceView that draws
 * only on demand. Calls from any thread reach the inner Renderer, which queues them and runs them
 * on the GL thread at the start of the next onDrawFrame, where the EGL context exists. Each camera
 * frame raises onFrameAvailable, which requests a render. That render latches the frame into an
 * external texture and draws it, with crop coordinates, into an offscreen framebuffer the size of
 * the view. It then hands that framebuffer's texture to the filter, which draws to the screen.
 */
package com.dorrazo.dorrazo.karaoke.gpu

import android.app.Activity
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import com.dorrazo.dorrazo.karaoke.gpu.b.TextureCoords
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Shows the camera preview on a GLSurfaceView through a filter: the camera writes into an external
 * texture, which is rotated, mirrored and centre-cropped into a framebuffer, and the filter draws
 * that framebuffer to the view.
 */
class GPUImage(private val activity: Activity, private val glSurfaceView: GLSurfaceView) {

    private val renderer = Renderer()

    init {
        // The client version must be set before setRenderer. renderMode is set after it, because
        // setting the mode needs the GL thread that setRenderer starts; with WHEN_DIRTY, frames
        // come only from requestRender.
        glSurfaceView.setEGLContextClientVersion(2)
        glSurfaceView.setRenderer(renderer)
        glSurfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
    }

    /**
     * Starts the camera's preview into the view; degrees is the clockwise rotation of the camera
     * image, and the flips mirror it.
     */
    fun setUpCamera(camera: Camera, degrees: Int, flipHorizontal: Boolean, flipVertical: Boolean) {
        // previewSize comes from the camera's current parameters, so the preview size must be
        // configured before this call; adjustCrop swaps width and height itself when degrees turns
        // the image sideways.
        val size = camera.parameters.previewSize
        renderer.setCamera(camera, size.width, size.height, Rotation.fromDegrees(degrees), flipHorizontal, flipVertical)
        // Forces a frame so the queued camera task runs even before the camera delivers its first
        // frame.
        glSurfaceView.requestRender()
    }

    fun setFilter(filter: GPUImageFilter) {
        renderer.setFilter(filter)
        // The filter swap only happens inside onDrawFrame, so a frame is requested for it.
        glSurfaceView.requestRender()
    }

    private inner class Renderer : GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

        /**
         * The crop coordinates are multiplied by the SurfaceTexture's transform matrix, which maps
         * them into the layout of the camera's buffer.
         */
        private val cameraVertexShader = "" +
                "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                "uniform mat4 textureMatrix;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main() {\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;\n" +
                "}"
        /**
         * An external texture can only be sampled through the OES extension and
         * samplerExternalOES; a plain sampler2D cannot read the camera's SurfaceTexture.
         */
        private val cameraFragmentShader = "" +
                "#extension GL_OES_EGL_image_external : require\n" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform samplerExternalOES inputImageTexture;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                "}"

        private val cubeBuffer = GPUImageFilter.floatBuffer(GPUImageFilter.CUBE)
        private val plainTextureBuffer = GPUImageFilter.floatBuffer(GPUImageFilter.TEXTURE_NO_ROTATION)
        /**
         * Replaced by adjustCrop whenever the view size, camera size or orientation changes; until
         * then it copies the whole image.
         */
        private var cameraTextureBuffer: FloatBuffer = GPUImageFilter.floatBuffer(GPUImageFilter.TEXTURE_NO_ROTATION)
        /**
         * Filled every frame by getTransformMatrix, right after the frame is latched.
         */
        private val textureMatrix = FloatArray(16)

        private var filter: GPUImageFilter = GPUImageFilter()
        private var cameraProgram = 0
        private var cameraTexture = GPUImageFilter.NO_TEXTURE
        private var surfaceTexture: SurfaceTexture? = null
        /**
         * Offscreen target of the camera pass, made in onSurfaceChanged at the view's size;
         * frameTexture stays NO_TEXTURE until then.
         */
        private var frameBuffer = 0
        private var frameTexture = GPUImageFilter.NO_TEXTURE

        private var camera: Camera? = null
        private var imageWidth = 0
        private var imageHeight = 0
        private var rotation = Rotation.ROTATION_0
        private var flipHorizontal = false
        private var flipVertical = false
        private var outputWidth = 0
        private var outputHeight = 0

        /**
         * Filled from any thread and drained on the GL thread, so every access locks the list
         * itself.
         */
        private val runOnDraw = java.util.LinkedList<Runnable>()

        /**
         * Runs task on the GL thread at the next frame, when the EGL context surely exists.
         */
        private fun runOnDraw(task: () -> Unit) {
            synchronized(runOnDraw) { runOnDraw.addLast(Runnable(task)) }
        }

        fun setCamera(camera: Camera, width: Int, height: Int, rotation: Rotation, flipH: Boolean, flipV: Boolean) {
            // All fields are set inside one queued task, so the GL thread never sees camera, size
            // and orientation from different calls mixed.
            runOnDraw {
                this.camera = camera
                imageWidth = width
                imageHeight = height
                this.rotation = rotation
                flipHorizontal = flipH
                flipVertical = flipV
                attachCamera()
                adjustCrop()
            }
        }

        fun setFilter(filter: GPUImageFilter) {
            runOnDraw {
                val old = this.filter
                this.filter = filter
                // Only a different filter is destroyed, so setting the same instance again keeps
                // its program; destroy and init both need the GL thread, which is why this runs
                // queued.
                if (old !== filter && old.isInitialized) old.destroy()
                if (!filter.isInitialized) filter.init()
                // Before the first onSurfaceChanged outputWidth is 0; onSurfaceChanged then passes
                // the size itself.
                if (outputWidth > 0) filter.onOutputSizeChanged(outputWidth, outputHeight)
            }
        }

        override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
            GLES20.glClearColor(0f, 0f, 0f, 1f)
            GLES20.glDisable(GLES20.GL_DEPTH_TEST)
            cameraProgram = GPUImageFilter.loadProgram(cameraVertexShader, cameraFragmentShader)
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            cameraTexture = textures[0]
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, cameraTexture)
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            // A new EGL context has a new texture name, so any old SurfaceTexture is released and
            // a fresh one is bound to the new texture.
            surfaceTexture?.release()
            surfaceTexture = SurfaceTexture(cameraTexture).also { it.setOnFrameAvailableListener(this) }
            // A new EGL context holds none of the filter's programs, so they are always rebuilt.
            filter.init()
            // Covers a setCamera task that ran before the surface existed, when attachCamera
            // returned early for lack of a SurfaceTexture.
            attachCamera()
        }

        override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
            outputWidth = width
            outputHeight = height
            GLES20.glViewport(0, 0, width, height)
            // The framebuffer is rebuilt at the new size before the filter and crop are updated,
            // so the camera pass always fills a target exactly as large as the view.
            createFrameBuffer(width, height)
            filter.onOutputSizeChanged(width, height)
            adjustCrop()
        }

        override fun onDrawFrame(gl: GL10?) {
            // Queued tasks run before drawing, so a new camera or filter takes effect in the frame
            // that was requested for it.
            while (true) {
                // The lock is held only while one task is taken, so a task may queue further tasks
                // without deadlock, and those run in this same loop.
                val task = synchronized(runOnDraw) { runOnDraw.poll() } ?: break
                task.run()
            }
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            // Until onSurfaceCreated has made a SurfaceTexture, the frame stays cleared.
            val texture = surfaceTexture ?: return
            // updateTexImage latches the newest camera frame into cameraTexture and must run on
            // the thread that owns the context; the matrix read after it belongs to that frame.
            texture.updateTexImage()
            texture.getTransformMatrix(textureMatrix)

            // Camera pass: the external texture is drawn with the crop coordinates into the
            // offscreen framebuffer.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
            GLES20.glUseProgram(cameraProgram)
            val position = GLES20.glGetAttribLocation(cameraProgram, "position")
            val coordinate = GLES20.glGetAttribLocation(cameraProgram, "inputTextureCoordinate")
            cubeBuffer.position(0)
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer)
            GLES20.glEnableVertexAttribArray(position)
            cameraTextureBuffer.position(0)
            GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 0, cameraTextureBuffer)
            GLES20.glEnableVertexAttribArray(coordinate)
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(cameraProgram, "textureMatrix"), 1, false, textureMatrix, 0)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, cameraTexture)
            GLES20.glUniform1i(GLES20.glGetUniformLocation(cameraProgram, "inputImageTexture"), 0)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            GLES20.glDisableVertexAttribArray(position)
            GLES20.glDisableVertexAttribArray(coordinate)
            // Unbinding sends drawing back to the view, which the filter pass below targets.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

            // The framebuffer already holds the cropped and oriented frame, so the filter gets the
            // plain coordinates.
            filter.onDraw(frameTexture, cubeBuffer, plainTextureBuffer)
        }

        override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
            // requestRender may be called from any thread; the frame itself can only be latched on
            // the GL thread, inside onDrawFrame.
            glSurfaceView.requestRender()
        }

        private fun attachCamera() {
            // Needs both a SurfaceTexture and a camera; it is called from setCamera's task and
            // from onSurfaceCreated, and whichever runs second connects them.
            val texture = surfaceTexture ?: return
            val c = camera ?: return
            try {
                c.setPreviewTexture(texture)
                c.startPreview()
            } catch (e: Exception) {
                util.log.AppLogger.e(e, "Camera preview could not start")
            }
        }

        private fun createFrameBuffer(width: Int, height: Int) {
            // frameTexture doubles as the marker that an earlier call made both objects, so they
            // are deleted only then.
            if (frameTexture != GPUImageFilter.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, intArrayOf(frameTexture), 0)
                GLES20.glDeleteFramebuffers(1, intArrayOf(frameBuffer), 0)
            }
            val ids = IntArray(1)
            GLES20.glGenFramebuffers(1, ids, 0)
            frameBuffer = ids[0]
            GLES20.glGenTextures(1, ids, 0)
            frameTexture = ids[0]
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTexture)
            // A null pixel pointer allocates width × height RGBA storage without uploading
            // anything.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, frameTexture, 0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        }

        /**
         * Centre-crops the camera image to the view's aspect: TextureCoords counts t from the top
         * of the image, so t is flipped once more into GL's bottom-up order.
         */
        private fun adjustCrop() {
            // Returns until both the view size and the camera size are known; setCamera and
            // onSurfaceChanged each call it, so the later of the two computes the crop.
            if (outputWidth == 0 || imageWidth == 0) return
            // A 90° or 270° rotation swaps the image's sides, so width and height here are the
            // image's sides as shown on screen.
            val rotated = rotation == Rotation.ROTATION_90 || rotation == Rotation.ROTATION_270
            val width = if (rotated) imageHeight.toFloat() else imageWidth.toFloat()
            val height = if (rotated) imageWidth.toFloat() else imageHeight.toFloat()
            // The larger scale makes the image cover the view in both directions, and each dist is
            // the fraction cut from each edge. Example: a 1080×1080 view and a 1280×720 image at
            // 90° give width 720 and height 1280. The ratio is max(1.5, 0.84375) = 1.5,
            // distHorizontal is (1 − 1080/1080)/2 = 0 and distVertical is (1 − 1080/1920)/2 =
            // 0.21875.
            val ratio = Math.max(outputWidth / width, outputHeight / height)
            val distHorizontal = (1f - outputWidth / (width * ratio)) / 2f
            val distVertical = (1f - outputHeight / (height * ratio)) / 2f
            val coords = TextureCoords.getCoords(rotation, flipHorizontal, !flipVertical)
            // Even entries are s and odd entries are t; when rotated, s runs along the screen's
            // vertical, so it takes distVertical. A 0 moves inward by dist and any other value
            // becomes 1 − dist. In the example, s becomes 0.21875 or 0.78125, which keeps the
            // middle 56.25% of the image's long side.
            val cropped = FloatArray(coords.size) { i ->
                val dist = if (i % 2 == 0) {
                    if (rotated) distVertical else distHorizontal
                } else {
                    if (rotated) distHorizontal else distVertical
                }
                if (coords[i] == 0f) dist else 1f - dist
            }
            cameraTextureBuffer = GPUImageFilter.floatBuffer(cropped)
        }
    }
}
