/*
 * Gives the UI the RadioPlaybackManager itself as its PlayerController, so both types name one
 * object with nothing in between.
 */
package com.dorrazo.dorrazo.di

import com.brirario.domain.player.playback.PlayerController
import com.brirario.domain.player.playback.RadioPlaybackManager

/**
 * Provider module for the player controller the UI drives.
 */
open class MediaControllerModule {

    fun provideMediaPlayer(radioPlaybackManager: RadioPlaybackManager): PlayerController {
        return radioPlaybackManager
    }
}
