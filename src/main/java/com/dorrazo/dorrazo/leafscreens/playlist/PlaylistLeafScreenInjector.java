/*
 * Fills twelve fields of a PlaylistLeafScreenActivity from twelve providers held in final fields.
 * These cover auth and navigation, media session and player sheet, error and network observers,
 * current track, auth state, karaoke and player callbacks. The constructor or the static create
 * stores the providers once. Each injectMembers call rejects null and then runs every get() in the
 * order listed. Fields, types and order are the same as in MyMusicPlaylistLeafScreenInjector and
 * CategoryLeafScreenInjector.
 */
package com.dorrazo.dorrazo.leafscreens.playlist;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeUseCase;
import com.dorrazo.dorrazo.player.PlayerSheetHelper;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.ObserveNetworkConnected;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import com.brirario.domain.interactor.injected.AuthStateUseCase;
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase;
import com.brirario.domain.player.PlayerCallbacks;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Stateless beyond its providers, so one instance can inject any number of
 * PlaylistLeafScreenActivity objects.
 */
public final class PlaylistLeafScreenInjector implements MembersInjector<PlaylistLeafScreenActivity> {
    /**
     * Each provider is set once and never reassigned. The names differ from the provided types:
     * utilsHelper provides AppUtils, and notificationController provides MediaSessionManager.
     */
    private final Provider<AuthController> authenticator;
    private final Provider<Navigator> sessionStore;
    private final Provider<AuthRouter> socialAuthManager;
    private final Provider<AppUtils> utilsHelper;
    private final Provider<MediaSessionManager> notificationController;
    private final Provider<ErrorsUseCase> playerCache;
    private final Provider<PlayerSheetHelper> playerState;
    private final Provider<ObserveCurrentTrackUseCase> trackUseCase;
    private final Provider<AuthStateUseCase> favoriteInteractor;
    private final Provider<ObserveNetworkConnected> contentTypeInteractor;
    private final Provider<PressSnapKaraokeUseCase> karaokeProvider;
    private final Provider<PlayerCallbacks> playerNotifier;

    public PlaylistLeafScreenInjector(
            Provider<AuthController> authenticator, Provider<Navigator> sessionStore,
            Provider<AuthRouter> socialAuthManager,
            Provider<AppUtils> utilsHelper,
            Provider<MediaSessionManager> notificationController,
            Provider<ErrorsUseCase> playerCache,
            Provider<PlayerSheetHelper> playerState,
            Provider<ObserveCurrentTrackUseCase> trackUseCase,
            Provider<AuthStateUseCase> favoriteInteractor,
            Provider<ObserveNetworkConnected> contentTypeInteractor,
            Provider<PressSnapKaraokeUseCase> karaokeProvider,
            Provider<PlayerCallbacks> playerNotifier
    ) {
        // Checked only with -ea. With assertions off, a null provider is accepted here and fails
        // at get() during injection.
        assert authenticator != null;
        this.authenticator = authenticator;
        assert sessionStore != null;
        this.sessionStore = sessionStore;
        assert socialAuthManager != null;
        this.socialAuthManager = socialAuthManager;
        assert utilsHelper != null;
        this.utilsHelper = utilsHelper;
        assert notificationController != null;
        this.notificationController = notificationController;
        assert playerCache != null;
        this.playerCache = playerCache;
        assert playerState != null;
        this.playerState = playerState;
        assert trackUseCase != null;
        this.trackUseCase = trackUseCase;
        assert favoriteInteractor != null;
        this.favoriteInteractor = favoriteInteractor;
        assert contentTypeInteractor != null;
        this.contentTypeInteractor = contentTypeInteractor;
        assert karaokeProvider != null;
        this.karaokeProvider = karaokeProvider;
        assert playerNotifier != null;
        this.playerNotifier = playerNotifier;
    }

    /**
     * Only forwards its arguments. Because all twelve Provider types differ, swapping two
     * arguments fails at compile time.
     */
    public static MembersInjector<PlaylistLeafScreenActivity> create(
            Provider<AuthController> authenticator,
            Provider<Navigator> sessionStore,
            Provider<AuthRouter> socialAuthManager,
            Provider<AppUtils> utilsHelper,
            Provider<MediaSessionManager> notificationController,
            Provider<ErrorsUseCase> playerCache,
            Provider<PlayerSheetHelper> playerState,
            Provider<ObserveCurrentTrackUseCase> trackUseCase,
            Provider<AuthStateUseCase> favoriteInteractor,
            Provider<ObserveNetworkConnected> contentTypeInteractor,
            Provider<PressSnapKaraokeUseCase> karaokeProvider,
            Provider<PlayerCallbacks> playerNotifier
    ) {
        return new PlaylistLeafScreenInjector(authenticator,
                sessionStore,
                socialAuthManager,
                utilsHelper,
                notificationController,
                playerCache,
                playerState,
                trackUseCase,
                favoriteInteractor,
                contentTypeInteractor,
                karaokeProvider,
                playerNotifier);
    }

    @Override
    public void injectMembers(PlaylistLeafScreenActivity playlistLeafScreenActivity) {
        // The null test runs before any provider, so nothing is fetched for a null activity.
        if (playlistLeafScreenActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are filled top to bottom. An exception from a get() stops the sequence,
            // leaving the fields above set and the ones below unchanged.
            playlistLeafScreenActivity.stateMachineManager = authenticator.get();
            playlistLeafScreenActivity.routerMain = sessionStore.get();
            // The AuthRouter binding fills authRouter.
            playlistLeafScreenActivity.authRouter = socialAuthManager.get();
            // AppUtils fills mParticleHelper, and MediaSessionManager fills mediaSessionManager on
            // the next line.
            playlistLeafScreenActivity.mParticleHelper = utilsHelper.get();
            playlistLeafScreenActivity.mediaSessionManager = notificationController.get();
            playlistLeafScreenActivity.observeErrorsUseCase = playerCache.get();
            playlistLeafScreenActivity.playerRouter = playerState.get();
            // ObserveCurrentTrackUseCase fills getMediaStateUseCase.
            playlistLeafScreenActivity.getMediaStateUseCase = trackUseCase.get();
            playlistLeafScreenActivity.observableLogOutUseCase = favoriteInteractor.get();
            playlistLeafScreenActivity.observeInternetAvailabilityUseCase = contentTypeInteractor.get();
            playlistLeafScreenActivity.observePressSnapKaraokeOfflineUseCase = karaokeProvider.get();
            // Reached only after the eleven earlier assignments succeed.
            playlistLeafScreenActivity.serviceProvider = playerNotifier.get();
        }
    }
}
