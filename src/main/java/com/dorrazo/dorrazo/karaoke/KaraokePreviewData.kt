/*
 * Follows the TextureView surface lifecycle. When the texture appears, it wraps the texture in a
 * new Surface and hands that to the player. When the texture goes away, it detaches the player
 * first, then releases and clears the Surface.
 */
package com.dorrazo.dorrazo.karaoke

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.brirario.domain.player.playback.PlaybackController

/**
 * Hands a TextureView's surface to the video player while it exists; surface is null otherwise.
 */
class KaraokePreviewData(private val playbackController: PlaybackController) : TextureView.SurfaceTextureListener {

    var surface: Surface? = null
        private set

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        val newSurface = Surface(texture)
        surface = newSurface
        playbackController.setSurface(newSurface)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        playbackController.setSurface(null)
        surface?.release()
        surface = null
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
