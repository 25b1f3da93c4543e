/*
 * Base filter pass: a single GL program that draws a textured quad, plus the shader and buffer
 * helpers the other passes reuse. init must run on the GL thread with a current context before
 * onDraw draws anything. init builds the program in onInit, marks the filter initialized, then
 * calls onInitialized, so subclasses can queue work that needs the program. Work from other
 * threads waits in a locked queue that onDraw drains after binding the program. destroy undoes
 * init, and a filter can be initialized again later, as a new context requires.
 */
package com.dorrazo.dorrazo.karaoke.gpu

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.LinkedList

/**
 * A GL ES 2 pass that draws an input texture over a quad; subclasses change the shaders and add
 * their own uniforms. Work queued with runOnDraw runs on the GL thread before the next draw.
 */
open class GPUImageFilter(private val vertexShader: String = NO_FILTER_VERTEX_SHADER,
                          private val fragmentShader: String = NO_FILTER_FRAGMENT_SHADER) {

    companion object {
        const val NO_FILTER_VERTEX_SHADER = "" +
                "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main() {\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}"
        const val NO_FILTER_FRAGMENT_SHADER = "" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                "}"
        /**
         * onDraw skips binding the input for this value, and the passes use it to tell whether
         * they have made a texture yet.
         */
        const val NO_TEXTURE = -1

        /** Full-screen quad: bottom-left, bottom-right, top-left, top-right. */
        val CUBE = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)

        /** Texture coordinates that copy a GL texture as it is stored. */
        val TEXTURE_NO_ROTATION = floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)

        /**
         * GL reads vertex data straight from memory, so the buffer must be direct and in native
         * byte order; at 4 bytes per float, the 8 values of CUBE take 32 bytes. The position is
         * reset to 0 so GL starts at the first value.
         */
        fun floatBuffer(values: FloatArray): FloatBuffer {
            val buffer = ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
            buffer.put(values).position(0)
            return buffer
        }

        /**
         * On a compile error the shader is deleted and an IllegalStateException carries the
         * driver's info log; it must run on the GL thread.
         */
        fun loadShader(source: String, type: Int): Int {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val compiled = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
            if (compiled[0] == 0) {
                val log = GLES20.glGetShaderInfoLog(shader)
                GLES20.glDeleteShader(shader)
                throw IllegalStateException("Shader compilation failed: $log")
            }
            return shader
        }

        /**
         * Both shaders are deleted right after linking: an attached shader is only freed along
         * with its program, which keeps working.
         */
        fun loadProgram(vertexSource: String, fragmentSource: String): Int {
            val vertex = loadShader(vertexSource, GLES20.GL_VERTEX_SHADER)
            val fragment = loadShader(fragmentSource, GLES20.GL_FRAGMENT_SHADER)
            val program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, vertex)
            GLES20.glAttachShader(program, fragment)
            GLES20.glLinkProgram(program)
            val linked = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0)
            GLES20.glDeleteShader(vertex)
            GLES20.glDeleteShader(fragment)
            if (linked[0] == 0) {
                val log = GLES20.glGetProgramInfoLog(program)
                GLES20.glDeleteProgram(program)
                throw IllegalStateException("Program link failed: $log")
            }
            return program
        }
    }

    /**
     * Filled from any thread through runOnDraw and drained in runPendingOnDrawTasks on the GL
     * thread.
     */
    private val runOnDraw = LinkedList<Runnable>()
    /**
     * Handles set in onInit, valid only while this program exists.
     */
    protected var program = 0
    protected var attribPosition = 0
    protected var uniformTexture = 0
    protected var attribTextureCoordinate = 0
    var outputWidth = 0
        protected set
    var outputHeight = 0
        protected set
    /**
     * True from init until destroy; onDraw draws nothing while it is false, and GPUImage checks it
     * to decide whether to init or destroy a filter.
     */
    var isInitialized = false
        private set

    fun init() {
        onInit()
        // The flag is set between the two hooks, so onInitialized runs on a filter that already
        // reports itself ready.
        isInitialized = true
        onInitialized()
    }

    open fun onInit() {
        program = loadProgram(vertexShader, fragmentShader)
        attribPosition = GLES20.glGetAttribLocation(program, "position")
        uniformTexture = GLES20.glGetUniformLocation(program, "inputImageTexture")
        attribTextureCoordinate = GLES20.glGetAttribLocation(program, "inputTextureCoordinate")
    }

    open fun onInitialized() {}

    fun destroy() {
        // The flag drops before the program is deleted, and subclasses free their own GL objects
        // in onDestroy afterwards.
        isInitialized = false
        GLES20.glDeleteProgram(program)
        onDestroy()
    }

    open fun onDestroy() {}

    /**
     * Only records the size, which MovieWriter uses to restore its viewport; subclasses with their
     * own framebuffers rebuild them here.
     */
    open fun onOutputSizeChanged(width: Int, height: Int) {
        outputWidth = width
        outputHeight = height
    }

    open fun onDraw(textureId: Int, cubeBuffer: FloatBuffer, textureBuffer: FloatBuffer) {
        // The program is bound before queued tasks run, so a task that sets a uniform sets it on
        // this program.
        GLES20.glUseProgram(program)
        runPendingOnDrawTasks()
        // Queued tasks still run on an uninitialized filter, but nothing is drawn.
        if (!isInitialized) return

        cubeBuffer.position(0)
        GLES20.glVertexAttribPointer(attribPosition, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer)
        GLES20.glEnableVertexAttribArray(attribPosition)
        textureBuffer.position(0)
        GLES20.glVertexAttribPointer(attribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer)
        GLES20.glEnableVertexAttribArray(attribTextureCoordinate)
        // With NO_TEXTURE, the sampler reads whatever is already bound to unit 0.
        if (textureId != NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
            GLES20.glUniform1i(uniformTexture, 0)
        }
        // Hook for subclasses to bind extra textures or set uniforms after the input is bound and
        // just before the draw.
        onDrawArraysPre()
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(attribPosition)
        GLES20.glDisableVertexAttribArray(attribTextureCoordinate)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    protected open fun onDrawArraysPre() {}

    protected fun runPendingOnDrawTasks() {
        while (true) {
            // One task is taken under the lock and run outside it, so a task may queue more tasks,
            // and those run in this same call.
            val task = synchronized(runOnDraw) { runOnDraw.poll() } ?: return
            task.run()
        }
    }

    protected fun runOnDraw(task: Runnable) {
        synchronized(runOnDraw) { runOnDraw.addLast(task) }
    }
}
