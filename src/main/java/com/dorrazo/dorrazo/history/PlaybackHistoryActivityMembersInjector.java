/*
 * Fills fourteen fields of a PlaybackHistoryActivity, each from its own provider. The constructor,
 * reached directly or through create(), only stores the providers, and nothing is fetched until
 * injectMembers runs. injectMembers rejects a null target, then calls get() once on each provider
 * and assigns the result in the fixed order below. If one get() throws, the fields after it stay
 * unset. Several target fields have names unlike their providers, for example mParticleHelper
 * receives the AppUtils value, and the pairing in injectMembers is the one that matters.
 */
package com.dorrazo.dorrazo.history;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager;
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeUseCase;
import com.dorrazo.dorrazo.player.PlayerSheetHelper;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.ObserveNetworkConnected;
import com.brirario.domain.interactor.ScrollPositionPublisher;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase;
import com.brirario.domain.interactor.injected.AuthStateUseCase;
import com.brirario.domain.player.PlayerCallbacks;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaybackHistoryActivityMembersInjector implements
        MembersInjector<PlaybackHistoryActivity> {
  private final Provider<AuthController> stateMachineProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuthRouter> authProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<MediaSessionManager> notificationProvider;

  private final Provider<ErrorsUseCase> errorsProvider;

  private final Provider<PlayerSheetHelper> playerSheetProvider;

  private final Provider<ObserveCurrentTrackUseCase> currentTrackProvider;

  private final Provider<AuthStateUseCase> authStateProvider;

  private final Provider<ObserveNetworkConnected> networkProvider;

  private final Provider<PressSnapKaraokeUseCase> snapProvider;

  private final Provider<PlayerCallbacks> playerCallbacksProvider;

  private final Provider<ThemeManager> themeProvider;

  private final Provider<ScrollPositionPublisher> scrollProvider;

  /**
   * Every parameter has a distinct Provider type, so passing arguments in the wrong order fails to
   * compile instead of silently mixing up fields.
   */
  public PlaybackHistoryActivityMembersInjector(Provider<AuthController> stateMachineProvider, Provider<Navigator> navigatorProvider, Provider<AuthRouter> authProvider, Provider<AppUtils> appUtilsProvider, Provider<MediaSessionManager> notificationProvider, Provider<ErrorsUseCase> errorsProvider, Provider<PlayerSheetHelper> playerSheetProvider, Provider<ObserveCurrentTrackUseCase> currentTrackProvider, Provider<AuthStateUseCase> authStateProvider, Provider<ObserveNetworkConnected> networkProvider, Provider<PressSnapKaraokeUseCase> snapProvider, Provider<PlayerCallbacks> playerCallbacksProvider, Provider<ThemeManager> themeProvider, Provider<ScrollPositionPublisher> scrollProvider) {
    // Each assert guards its own provider, but only when assertions are enabled. With assertions
    // off, a null is stored and surfaces as a NullPointerException at its get() during injection.
    assert stateMachineProvider != null;
    this.stateMachineProvider = stateMachineProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert notificationProvider != null;
    this.notificationProvider = notificationProvider;
    assert errorsProvider != null;
    this.errorsProvider = errorsProvider;
    assert playerSheetProvider != null;
    this.playerSheetProvider = playerSheetProvider;
    assert currentTrackProvider != null;
    this.currentTrackProvider = currentTrackProvider;
    assert authStateProvider != null;
    this.authStateProvider = authStateProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert snapProvider != null;
    this.snapProvider = snapProvider;
    assert playerCallbacksProvider != null;
    this.playerCallbacksProvider = playerCallbacksProvider;
    assert themeProvider != null;
    this.themeProvider = themeProvider;
    assert scrollProvider != null;
    this.scrollProvider = scrollProvider;
  }

  /**
   * Static entry point that forwards its fourteen arguments unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<PlaybackHistoryActivity> create(Provider<AuthController> stateMachineProvider, Provider<Navigator> navigatorProvider, Provider<AuthRouter> authProvider, Provider<AppUtils> appUtilsProvider, Provider<MediaSessionManager> notificationProvider, Provider<ErrorsUseCase> errorsProvider, Provider<PlayerSheetHelper> playerSheetProvider, Provider<ObserveCurrentTrackUseCase> currentTrackProvider, Provider<AuthStateUseCase> authStateProvider, Provider<ObserveNetworkConnected> networkProvider, Provider<PressSnapKaraokeUseCase> snapProvider, Provider<PlayerCallbacks> playerCallbacksProvider, Provider<ThemeManager> themeProvider, Provider<ScrollPositionPublisher> scrollProvider) {
    return new PlaybackHistoryActivityMembersInjector(stateMachineProvider, navigatorProvider, authProvider, appUtilsProvider, notificationProvider, errorsProvider, playerSheetProvider, currentTrackProvider, authStateProvider, networkProvider, snapProvider, playerCallbacksProvider, themeProvider, scrollProvider);}

  @Override
  public void injectMembers(PlaybackHistoryActivity instance) {
    // A null target is rejected before any provider is called, so no provider is touched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // From here on, each provider is asked exactly once per call. Calling injectMembers twice on
    // one activity fetches new values and overwrites the earlier ones.
    instance.stateMachineManager = stateMachineProvider.get();
    instance.routerMain = navigatorProvider.get();
    instance.authRouter = authProvider.get();
    // The AppUtils value is stored in the field named mParticleHelper.
    instance.mParticleHelper = appUtilsProvider.get();
    instance.mediaSessionManager = notificationProvider.get();
    instance.observeErrorsUseCase = errorsProvider.get();
    // The PlayerSheetHelper value goes into playerRouter, and the next line puts the
    // ObserveCurrentTrackUseCase into getMediaStateUseCase.
    instance.playerRouter = playerSheetProvider.get();
    instance.getMediaStateUseCase = currentTrackProvider.get();
    // The AuthStateUseCase value is assigned to observableLogOutUseCase, and the network provider
    // feeds observeInternetAvailabilityUseCase on the next line.
    instance.observableLogOutUseCase = authStateProvider.get();
    instance.observeInternetAvailabilityUseCase = networkProvider.get();
    instance.observePressSnapKaraokeOfflineUseCase = snapProvider.get();
    // The PlayerCallbacks value is stored in serviceProvider, and the ThemeManager value goes into
    // dayNightManager after it.
    instance.serviceProvider = playerCallbacksProvider.get();
    instance.dayNightManager = themeProvider.get();
    // Assigned last, so this field is set only if every earlier get() returned normally.
    instance.scrollUseCase = scrollProvider.get();
  }

  
}
