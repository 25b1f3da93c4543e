/*
 * Builds each router with new and wires them in a chain. SnapsRouter feeds MyMusicRouter, which
 * feeds MediaLibrary, and MediaLibrary, together with the playback, auth, network, tracking, radio
 * and preference objects, feeds the Navigator. Every method returns a fresh instance; the rest
 * take either no arguments or only the EventTracker.
 */
package com.dorrazo.dorrazo.di

import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.auth.AuthRouter
import com.dorrazo.dorrazo.historynav.MediaLibrary
import com.dorrazo.dorrazo.karaoke.KaraokeRouter
import com.dorrazo.dorrazo.mymusic.MyMusicRouter
import com.dorrazo.dorrazo.mymusic.karaoke.SnapsRouter
import com.dorrazo.dorrazo.player.PlayerSheetHelper
import com.dorrazo.dorrazo.search.SearchRouter
import com.brirario.domain.auth.AuthController
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.EventTracker
import com.brirario.domain.interactor.ObserveNetworkConnected
import com.brirario.domain.interactor.playback.TogglePlaybackUseCase
import com.brirario.domain.player.playback.RadioPlaybackManager

/**
 * Provider module for the routers: the main Navigator over the tab routers, and the routers of the
 * auth, karaoke, snaps, My Music, player sheet and search screens.
 */
open class AppModule {

    fun provideDorrazoApp(mediaLibrary: MediaLibrary, playPauseUseCase: TogglePlaybackUseCase,
                          authController: AuthController, observeNetworkConnected: ObserveNetworkConnected,
                          eventTracker: EventTracker, radioPlaybackManager: RadioPlaybackManager,
                          preferences: AppPreferences): Navigator {
        // The seven arguments pass through in the order received, which must match the parameter
        // order of Navigator's constructor.
        return Navigator(mediaLibrary, playPauseUseCase, authController, observeNetworkConnected, eventTracker,
                radioPlaybackManager, preferences)
    }

    fun provideAuthRouter(eventTracker: EventTracker): AuthRouter {
        return AuthRouter(eventTracker)
    }

    fun provideKaraokeRouter(): KaraokeRouter {
        return KaraokeRouter()
    }

    /**
     * Needs a MyMusicRouter, so that router, and before it a SnapsRouter, must be buildable first.
     */
    fun provideMediaLibrary(myMusicRouter: MyMusicRouter): MediaLibrary {
        return MediaLibrary(myMusicRouter)
    }

    fun provideMyMusicRouter(snapsRouter: SnapsRouter): MyMusicRouter {
        return MyMusicRouter(snapsRouter)
    }

    fun provideSnapsFeedRouter(): SnapsRouter {
        return SnapsRouter()
    }

    /**
     * The player sheet's router is a PlayerSheetHelper with no dependencies.
     */
    fun providePlayerRouter(): PlayerSheetHelper {
        return PlayerSheetHelper()
    }

    fun provideSearchRouter(): SearchRouter {
        return SearchRouter()
    }
}
