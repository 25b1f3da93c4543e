/*
 * Chains several filters as one: init, destroy and size changes are forwarded to every member, and
 * onDraw feeds each member's output texture to the next member. The intermediate framebuffers, one
 * fewer than the filters, are made in onOutputSizeChanged at the output size. Until a size is set,
 * every member draws straight to the current target from the original input. Members must be added
 * before init, because only the filters present at that point are initialized.
 */
package com.dorrazo.dorrazo.karaoke.gpu

import android.opengl.GLES20
import java.nio.FloatBuffer

/**
 * Runs its filters in the order they were added: each one but the last draws into its own
 * framebuffer, whose texture feeds the next; the last one draws to the current surface.
 */
class GPUImageFilterGroup : GPUImageFilter() {

    private val filters = ArrayList<GPUImageFilter>()
    /**
     * One framebuffer and texture for each member but the last; null until a size is set, and
     * again after destroy.
     */
    private var frameBuffers: IntArray? = null
    private var frameBufferTextures: IntArray? = null
    /**
     * Plain quad and coordinates for every member after the first, whose input is an intermediate
     * texture already in the output's layout.
     */
    private val glCubeBuffer = floatBuffer(CUBE)
    private val glTextureBuffer = floatBuffer(TEXTURE_NO_ROTATION)

    fun addFilter(filter: GPUImageFilter) {
        filters.add(filter)
    }

    override fun onInit() {
        super.onInit()
        filters.forEach { it.init() }
    }

    override fun onDestroy() {
        // The intermediate buffers go first, then each member's program; destroy has already
        // deleted the group's own program before calling this.
        destroyFrameBuffers()
        filters.forEach { it.destroy() }
        super.onDestroy()
    }

    override fun onOutputSizeChanged(width: Int, height: Int) {
        super.onOutputSizeChanged(width, height)
        // Old buffers are freed before new ones are made, so a resize does not leak them. Example:
        // three filters at 720×720 give count 2, which makes two 720×720 RGBA textures, each
        // attached to its own framebuffer.
        destroyFrameBuffers()
        filters.forEach { it.onOutputSizeChanged(width, height) }
        val count = filters.size - 1
        // With zero or one member there is nothing between passes, so the arrays stay null.
        if (count <= 0) return
        val buffers = IntArray(count)
        val textures = IntArray(count)
        GLES20.glGenFramebuffers(count, buffers, 0)
        GLES20.glGenTextures(count, textures, 0)
        for (i in 0 until count) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i])
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffers[i])
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, textures[i], 0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        }
        frameBuffers = buffers
        frameBufferTextures = textures
    }

    override fun onDraw(textureId: Int, cubeBuffer: FloatBuffer, textureBuffer: FloatBuffer) {
        // The group never binds its own program; it only drains its queue and hands each pass to a
        // member.
        runPendingOnDrawTasks()
        if (!isInitialized) return
        val buffers = frameBuffers
        val textures = frameBufferTextures
        var previousTexture = textureId
        for ((i, filter) in filters.withIndex()) {
            val last = i == filters.size - 1
            // Every member but the last renders into its own framebuffer, cleared to transparent
            // black first so nothing from the previous frame shows where the member leaves pixels
            // transparent.
            if (!last && buffers != null && textures != null) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffers[i])
                GLES20.glClearColor(0f, 0f, 0f, 0f)
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            }
            // Only the first member gets the caller's coordinates, which may crop or orient the
            // input; later members read intermediate textures at the output size.
            if (i == 0) {
                filter.onDraw(previousTexture, cubeBuffer, textureBuffer)
            } else {
                filter.onDraw(previousTexture, glCubeBuffer, glTextureBuffer)
            }
            if (!last && buffers != null && textures != null) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                // The texture just rendered becomes the next member's input. Example with three
                // members: input → texture 0 → texture 1 → current target.
                previousTexture = textures[i]
            }
        }
    }

    private fun destroyFrameBuffers() {
        frameBufferTextures?.let { GLES20.glDeleteTextures(it.size, it, 0) }
        frameBuffers?.let { GLES20.glDeleteFramebuffers(it.size, it, 0) }
        frameBufferTextures = null
        frameBuffers = null
    }
}
