/*
 * Fills twelve fields of a CategoryLeafScreenActivity from twelve providers kept in final fields:
 * auth, navigation, player-sheet, media-session, error, network, karaoke and player-callback
 * collaborators. The constructor or the static create stores the providers once. injectMembers can
 * then run against any number of activities and calls each provider's get() again for every one.
 * The fields, their types and their order match those filled by PlaylistLeafScreenInjector and
 * MyMusicPlaylistLeafScreenInjector, so a change to one injector's list usually has a counterpart
 * in the others.
 */
package com.dorrazo.dorrazo.leafscreens.category;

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
 * Holds nothing tied to a particular activity, so a single instance is reusable.
 */
public final class CategoryLeafScreenInjector implements MembersInjector<CategoryLeafScreenActivity> {
    /**
     * Each provider is final and set exactly once in the constructor. The names do not describe
     * the types they provide; for example, playerCache provides ErrorsUseCase and
     * favoriteInteractor provides AuthStateUseCase.
     */
    private final Provider<AuthController> authenticator;
    private final Provider<Navigator> sessionStore;
    private final Provider<AuthRouter> userProfileProvider;
    private final Provider<AppUtils> utilsHelper;
    private final Provider<MediaSessionManager> notificationController;
    private final Provider<ErrorsUseCase> playerCache;
    private final Provider<PlayerSheetHelper> playerState;
    private final Provider<ObserveCurrentTrackUseCase> trackUseCase;
    private final Provider<AuthStateUseCase> favoriteInteractor;
    private final Provider<ObserveNetworkConnected> contentTypeInteractor;
    private final Provider<PressSnapKaraokeUseCase> karaokeProvider;
    private final Provider<PlayerCallbacks> playerNotifier;

    public CategoryLeafScreenInjector(
            Provider<AuthController> authenticator,
            Provider<Navigator> sessionStore,
            Provider<AuthRouter> userProfileProvider,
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
        // These checks are active only under -ea. With assertions off, a null provider passes here
        // and surfaces as a NullPointerException when injectMembers calls its get().
        assert authenticator != null;
        this.authenticator = authenticator;
        assert sessionStore != null;
        this.sessionStore = sessionStore;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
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
     * Only forwards to the constructor. Because all twelve Provider types differ, a misordered
     * argument list does not compile.
     */
    public static MembersInjector<CategoryLeafScreenActivity> create(
            Provider<AuthController> authenticator,
            Provider<Navigator> sessionStore,
            Provider<AuthRouter> userProfileProvider,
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
        return new CategoryLeafScreenInjector(authenticator,
                sessionStore,
                userProfileProvider,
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
    public void injectMembers(CategoryLeafScreenActivity categoryLeafScreenActivity) {
        // Rejecting null first means no provider is called when there is nothing to inject into.
        if (categoryLeafScreenActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each line pairs a field with the provider of its type; the names differ, so go by
            // the type.
            categoryLeafScreenActivity.stateMachineManager = authenticator.get();
            // By this point stateMachineManager is already assigned. If any later get() throws,
            // the assignments made so far stay and the remaining fields keep their previous
            // values.
            categoryLeafScreenActivity.routerMain = sessionStore.get();
            categoryLeafScreenActivity.authRouter = userProfileProvider.get();
            categoryLeafScreenActivity.mParticleHelper = utilsHelper.get();
            categoryLeafScreenActivity.mediaSessionManager = notificationController.get();
            categoryLeafScreenActivity.observeErrorsUseCase = playerCache.get();
            categoryLeafScreenActivity.playerRouter = playerState.get();
            categoryLeafScreenActivity.getMediaStateUseCase = trackUseCase.get();
            // The same AuthStateUseCase type is also injected into the view model's
            // observeLogOutUseCase by CategoryPresenterInjector. Whether the two share an instance
            // depends on the binding's scope.
            categoryLeafScreenActivity.observableLogOutUseCase = favoriteInteractor.get();
            categoryLeafScreenActivity.observeInternetAvailabilityUseCase = contentTypeInteractor.get();
            categoryLeafScreenActivity.observePressSnapKaraokeOfflineUseCase = karaokeProvider.get();
            // Fetched last, so if this get() throws, all eleven fields above are already in place.
            categoryLeafScreenActivity.serviceProvider = playerNotifier.get();
        }
    }
}
