/*
 * Fills the injectable fields of a SeeAllActivity from fourteen javax.inject Providers held by one
 * dagger MembersInjector. The providers come in through the constructor or the static create
 * factory and are stored once in final fields. Each injectMembers call then pulls one value from
 * every provider and writes it to a matching activity field. The injector keeps no other state, so
 * one instance can fill many activities, and each activity gets whatever its providers return at
 * the moment of that call.
 */
package com.dorrazo.dorrazo.seeall;

import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeUseCase;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.ObserveNetworkConnected;
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase;
import com.brirario.domain.interactor.ScrollPositionPublisher;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeeAllActivityMembersInjector implements MembersInjector<SeeAllActivity> {
    /**
     * Fields are matched to activity members by the assignments in injectMembers, not by name;
     * this Navigator provider supplies routerMain.
     */
    private final Provider<com.dorrazo.dorrazo.Navigator> appContext;

    private final Provider<AuthRouter> authManager;

    private final Provider<AuthController> session;

    private final Provider<com.dorrazo.dorrazo.player.PlayerSheetHelper> playerController;

    private final Provider<PressSnapKaraokeUseCase> karaokeController;

    private final Provider<com.dorrazo.dorrazo.player.notification.MediaSessionManager> notificationManager;

    private final Provider<ObserveCurrentTrackUseCase> mediaInteractor;

    private final Provider<com.brirario.domain.interactor.injected.AuthStateUseCase> searchInteractor;

    private final Provider<com.dorrazo.dorrazo.base.ui.theme.ThemeManager> uiFactory;

    private final Provider<com.brirario.domain.interactor.basic.ErrorsUseCase> playlistInteractor;

    private final Provider<ObserveNetworkConnected> contentInteractor;

    private final Provider<com.brirario.domain.player.PlayerCallbacks> playerState;

    private final Provider<AppUtils> utils;

    private final Provider<ScrollPositionPublisher> recentInteractor;

    /**
     * The parameter order differs from the field declaration order, and create forwards its
     * arguments in this same order; every parameter has a distinct Provider type, so a swapped
     * argument fails to compile instead of wiring the wrong dependency.
     */
    public SeeAllActivityMembersInjector(
            Provider<AuthController> session,
            Provider<com.dorrazo.dorrazo.Navigator> appContext,
            Provider<AuthRouter> authManager,
            Provider<AppUtils> utils,
            Provider<com.dorrazo.dorrazo.player.notification.MediaSessionManager> notificationManager,
            Provider<com.brirario.domain.interactor.basic.ErrorsUseCase> playlistInteractor,
            Provider<com.dorrazo.dorrazo.player.PlayerSheetHelper> playerController,
            Provider<ObserveCurrentTrackUseCase> mediaInteractor,
            Provider<com.brirario.domain.interactor.injected.AuthStateUseCase> searchInteractor,
            Provider<ObserveNetworkConnected> contentInteractor,
            Provider<PressSnapKaraokeUseCase> karaokeController,
            Provider<com.brirario.domain.player.PlayerCallbacks> playerState,
            Provider<com.dorrazo.dorrazo.base.ui.theme.ThemeManager> uiFactory,
            Provider<ScrollPositionPublisher> recentInteractor) {
        // These asserts run only when JVM assertions are enabled; without them a null provider is
        // stored as is and only fails at its get() call inside injectMembers.
        assert session != null;
        this.session = session;
        assert appContext != null;
        this.appContext = appContext;
        assert authManager != null;
        this.authManager = authManager;
        assert utils != null;
        this.utils = utils;
        assert notificationManager != null;
        this.notificationManager = notificationManager;
        assert playlistInteractor != null;
        this.playlistInteractor = playlistInteractor;
        assert playerController != null;
        this.playerController = playerController;
        assert mediaInteractor != null;
        this.mediaInteractor = mediaInteractor;
        assert searchInteractor != null;
        this.searchInteractor = searchInteractor;
        assert contentInteractor != null;
        this.contentInteractor = contentInteractor;
        assert karaokeController != null;
        this.karaokeController = karaokeController;
        assert playerState != null;
        this.playerState = playerState;
        assert uiFactory != null;
        this.uiFactory = uiFactory;
        assert recentInteractor != null;
        this.recentInteractor = recentInteractor;
    }

    /**
     * The factory only calls the constructor and returns the result as the MembersInjector
     * interface, so callers never depend on this concrete class.
     */
    public static MembersInjector<SeeAllActivity> create(
            Provider<AuthController> session,
            Provider<com.dorrazo.dorrazo.Navigator> appContext,
            Provider<AuthRouter> authManager,
            Provider<AppUtils> utils,
            Provider<com.dorrazo.dorrazo.player.notification.MediaSessionManager> notificationManager,
            Provider<com.brirario.domain.interactor.basic.ErrorsUseCase> playlistInteractor,
            Provider<com.dorrazo.dorrazo.player.PlayerSheetHelper> playerController,
            Provider<ObserveCurrentTrackUseCase> mediaInteractor,
            Provider<com.brirario.domain.interactor.injected.AuthStateUseCase> searchInteractor,
            Provider<ObserveNetworkConnected> contentInteractor,
            Provider<PressSnapKaraokeUseCase> karaokeController,
            Provider<com.brirario.domain.player.PlayerCallbacks> playerState,
            Provider<com.dorrazo.dorrazo.base.ui.theme.ThemeManager> uiFactory,
            Provider<ScrollPositionPublisher> recentInteractor) {
        return new SeeAllActivityMembersInjector(
                session, appContext, authManager, utils, notificationManager, playlistInteractor, playerController, mediaInteractor, searchInteractor, contentInteractor, karaokeController, playerState, uiFactory, recentInteractor);
    }

    @Override
    public void injectMembers(SeeAllActivity instance) {
        // Rejecting a null target first means no provider is consulted and nothing is built for a
        // missing activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run in this fixed order; if any provider throws, the fields above it are
        // already set and the ones below keep their earlier values, leaving the activity partly
        // injected.
        instance.stateMachineManager = session.get();
        instance.routerMain = appContext.get();
        instance.authRouter = authManager.get();
        // The AppUtils provider, held as utils, fills mParticleHelper.
        instance.mParticleHelper = utils.get();
        instance.mediaSessionManager = notificationManager.get();
        // The ErrorsUseCase provider, held as playlistInteractor, fills observeErrorsUseCase.
        instance.observeErrorsUseCase = playlistInteractor.get();
        instance.playerRouter = playerController.get();
        instance.getMediaStateUseCase = mediaInteractor.get();
        // The provider named searchInteractor, of type AuthStateUseCase, supplies observableLogOutUseCase.
        instance.observableLogOutUseCase = searchInteractor.get();
        instance.observeInternetAvailabilityUseCase = contentInteractor.get();
        instance.observePressSnapKaraokeOfflineUseCase = karaokeController.get();
        // The PlayerCallbacks provider, held as playerState, fills serviceProvider.
        instance.serviceProvider = playerState.get();
        // The ThemeManager provider, held as uiFactory, fills dayNightManager.
        instance.dayNightManager = uiFactory.get();
        instance.scrollUseCase = recentInteractor.get();
    }
}
