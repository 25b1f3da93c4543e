/*
 * Fills twelve fields of a MyMusicPlaylistLeafScreenActivity from twelve providers: auth
 * controller, navigator, auth router, app utilities, media session manager, errors use case,
 * player sheet helper, current-track use case, auth-state use case, network observer, karaoke use
 * case and player callbacks. The constructor, or create on its behalf, stores the providers in
 * final fields. injectMembers refuses a null activity, then calls get() on each provider and
 * assigns the result, top to bottom. The field list and its order are identical to the ones
 * PlaylistLeafScreenInjector and CategoryLeafScreenInjector fill.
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
 * Keeps only its providers, so the same injector can be applied to many activity instances. Each
 * application calls every get() again.
 */
public final class MyMusicPlaylistLeafScreenInjector implements MembersInjector<MyMusicPlaylistLeafScreenActivity> {
    /**
     * Final fields, each set once by the constructor. Several names do not match their types; for
     * example, playerState provides PlayerSheetHelper and contentTypeInteractor provides
     * ObserveNetworkConnected.
     */
    private final Provider<AuthController> authenticator;
    private final Provider<Navigator> sessionStore;
    private final Provider<AuthRouter> socialAuthManager;
    private final Provider<AppUtils> utilsHelper;
    private final Provider<MediaSessionManager> notificationController;
    private final Provider<ErrorsUseCase> playerCache;
    private final Provider<PlayerSheetHelper> playerState;
    private final Provider<ObserveCurrentTrackUseCase> playlistTrackUseCase;
    private final Provider<AuthStateUseCase> favoriteInteractor;
    private final Provider<ObserveNetworkConnected> contentTypeInteractor;
    private final Provider<PressSnapKaraokeUseCase> karaokeProvider;
    private final Provider<PlayerCallbacks> playerNotifier;

    public MyMusicPlaylistLeafScreenInjector(
            Provider<AuthController> authenticator,
            Provider<Navigator> sessionStore,
            Provider<AuthRouter> socialAuthManager,
            Provider<AppUtils> utilsHelper,
            Provider<MediaSessionManager> notificationController,
            Provider<ErrorsUseCase> playerCache,
            Provider<PlayerSheetHelper> playerState,
            Provider<ObserveCurrentTrackUseCase> playlistTrackUseCase,
            Provider<AuthStateUseCase> favoriteInteractor,
            Provider<ObserveNetworkConnected> contentTypeInteractor,
            Provider<PressSnapKaraokeUseCase> karaokeProvider,
            Provider<PlayerCallbacks> playerNotifier
    ) {
        // An assert is evaluated only when assertions are enabled (-ea). Otherwise a null argument
        // is kept, and the NullPointerException comes later from injectMembers.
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
        assert playlistTrackUseCase != null;
        this.playlistTrackUseCase = playlistTrackUseCase;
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
     * Delegates straight to the constructor. Every parameter has its own Provider type, so
     * arguments given in the wrong order are a compile error rather than a silent mix-up.
     */
    public static MembersInjector<MyMusicPlaylistLeafScreenActivity> create(
            Provider<AuthController> authenticator,
            Provider<Navigator> sessionStore,
            Provider<AuthRouter> socialAuthManager,
            Provider<AppUtils> utilsHelper,
            Provider<MediaSessionManager> notificationController,
            Provider<ErrorsUseCase> playerCache,
            Provider<PlayerSheetHelper> playerState,
            Provider<ObserveCurrentTrackUseCase> playlistTrackUseCase,
            Provider<AuthStateUseCase> favoriteInteractor,
            Provider<ObserveNetworkConnected> contentTypeInteractor,
            Provider<PressSnapKaraokeUseCase> karaokeProvider,
            Provider<PlayerCallbacks> playerNotifier
    ) {
        return new MyMusicPlaylistLeafScreenInjector(authenticator,
                sessionStore,
                socialAuthManager,
                utilsHelper,
                notificationController,
                playerCache,
                playerState,
                playlistTrackUseCase,
                favoriteInteractor,
                contentTypeInteractor,
                karaokeProvider,
                playerNotifier);
    }

    @Override
    public void injectMembers(MyMusicPlaylistLeafScreenActivity myMusicPlaylistLeafScreenActivity) {
        // Thrown before any get(), so a null activity never triggers provider work.
        if (myMusicPlaylistLeafScreenActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The order of these lines sets the order of provider calls. A get() that throws
            // leaves earlier fields assigned and later ones untouched.
            myMusicPlaylistLeafScreenActivity.stateMachineManager = authenticator.get();
            myMusicPlaylistLeafScreenActivity.routerMain = sessionStore.get();
            // The AuthRouter binding fills authRouter.
            myMusicPlaylistLeafScreenActivity.authRouter = socialAuthManager.get();
            myMusicPlaylistLeafScreenActivity.mParticleHelper = utilsHelper.get();
            myMusicPlaylistLeafScreenActivity.mediaSessionManager = notificationController.get();
            myMusicPlaylistLeafScreenActivity.observeErrorsUseCase = playerCache.get();
            myMusicPlaylistLeafScreenActivity.playerRouter = playerState.get();
            // The ObserveCurrentTrackUseCase binding fills getMediaStateUseCase.
            myMusicPlaylistLeafScreenActivity.getMediaStateUseCase = playlistTrackUseCase.get();
            // AuthStateUseCase goes to observableLogOutUseCase, the same pairing used in the other
            // leaf-screen injectors.
            myMusicPlaylistLeafScreenActivity.observableLogOutUseCase = favoriteInteractor.get();
            // ObserveNetworkConnected fills observeInternetAvailabilityUseCase. Match the type,
            // not the provider's name, when editing.
            myMusicPlaylistLeafScreenActivity.observeInternetAvailabilityUseCase = contentTypeInteractor.get();
            myMusicPlaylistLeafScreenActivity.observePressSnapKaraokeOfflineUseCase = karaokeProvider.get();
            // Last in line, so it is reached only if all eleven earlier get() calls succeed.
            myMusicPlaylistLeafScreenActivity.serviceProvider = playerNotifier.get();
        }
    }
}
