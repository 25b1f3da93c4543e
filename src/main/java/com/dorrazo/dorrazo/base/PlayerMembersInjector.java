/*
 * Fills twelve dependency fields of a BasePlayerActivity from twelve stored providers. The first
 * six fields (stateMachineManager, routerMain, authRouter, mParticleHelper, mediaSessionManager,
 * observeErrorsUseCase) have the same names and types as those ServiceMembersInjector sets on
 * BaseActivity. The other six cover the player sheet, current track, auth state, network
 * connectivity, karaoke and player callbacks. create or the constructor stores the providers once,
 * and injectMembers is called for each activity after it is built, pulling one value from each
 * provider.
 */
package com.dorrazo.dorrazo.base;

import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.ObserveNetworkConnected;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import com.brirario.domain.interactor.injected.AuthStateUseCase;
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase;
import com.brirario.domain.player.PlayerCallbacks;
import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeUseCase;
import com.dorrazo.dorrazo.player.PlayerSheetHelper;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerMembersInjector implements MembersInjector<BasePlayerActivity> {
  /**
   * Each field holds the provider for the type it names. The constructor maps differently named
   * parameters onto these fields: for example, mParticleHelperProvider is stored in
   * appUtilsProvider, which later fills instance.mParticleHelper.
   */
  private final Provider<AppUtils> appUtilsProvider;
  private final Provider<AuthController> authControllerProvider;
  private final Provider<AuthRouter> authRouterProvider;
  private final Provider<AuthStateUseCase> authStateUseCaseProvider;
  private final Provider<ErrorsUseCase> errorsUseCaseProvider;
  private final Provider<MediaSessionManager> mediaSessionManagerProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ObserveCurrentTrackUseCase> observeCurrentTrackUseCaseProvider;
  private final Provider<ObserveNetworkConnected> observeNetworkConnectedProvider;
  private final Provider<PlayerCallbacks> playerCallbacksProvider;
  private final Provider<PlayerSheetHelper> playerSheetHelperProvider;
  private final Provider<PressSnapKaraokeUseCase> pressSnapKaraokeUseCaseProvider;

  /**
   * Parameters come in this order: auth controller, navigator, auth router, app utils, media
   * session manager, errors, player sheet, current track, auth state, network, karaoke, player
   * callbacks. All twelve types differ, so a call with two swapped arguments will not compile. The
   * asserts are active only when JVM assertions are enabled; otherwise a null provider surfaces as
   * a NullPointerException on the first injectMembers.
   */
  public PlayerMembersInjector(Provider<AuthController> authControllerProvider, Provider<Navigator> routerMainProvider, Provider<AuthRouter> authRouterProvider, Provider<AppUtils> mParticleHelperProvider, Provider<MediaSessionManager> mediaSessionManagerProvider, Provider<ErrorsUseCase> observeErrorsUseCaseProvider, Provider<PlayerSheetHelper> playerRouterProvider, Provider<ObserveCurrentTrackUseCase> mediaStateUseCaseProvider, Provider<AuthStateUseCase> logOutUseCaseProvider, Provider<ObserveNetworkConnected> internetAvailabilityUseCaseProvider, Provider<PressSnapKaraokeUseCase> karaokeOfflineUseCaseProvider, Provider<PlayerCallbacks> serviceProvider) {
    assert authControllerProvider != null;
    this.authControllerProvider = authControllerProvider;
    assert routerMainProvider != null;
    this.navigatorProvider = routerMainProvider;
    assert authRouterProvider != null;
    this.authRouterProvider = authRouterProvider;
    assert mParticleHelperProvider != null;
    this.appUtilsProvider = mParticleHelperProvider;
    assert mediaSessionManagerProvider != null;
    this.mediaSessionManagerProvider = mediaSessionManagerProvider;
    assert observeErrorsUseCaseProvider != null;
    this.errorsUseCaseProvider = observeErrorsUseCaseProvider;
    assert playerRouterProvider != null;
    this.playerSheetHelperProvider = playerRouterProvider;
    assert mediaStateUseCaseProvider != null;
    this.observeCurrentTrackUseCaseProvider = mediaStateUseCaseProvider;
    assert logOutUseCaseProvider != null;
    this.authStateUseCaseProvider = logOutUseCaseProvider;
    assert internetAvailabilityUseCaseProvider != null;
    this.observeNetworkConnectedProvider = internetAvailabilityUseCaseProvider;
    assert karaokeOfflineUseCaseProvider != null;
    this.pressSnapKaraokeUseCaseProvider = karaokeOfflineUseCaseProvider;
    assert serviceProvider != null;
    this.playerCallbacksProvider = serviceProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. It returns the injector typed
   * as MembersInjector<BasePlayerActivity>, which hides the concrete class.
   */
  public static MembersInjector<BasePlayerActivity> create(Provider<AuthController> authControllerProvider, Provider<Navigator> routerMainProvider, Provider<AuthRouter> authRouterProvider, Provider<AppUtils> mParticleHelperProvider, Provider<MediaSessionManager> mediaSessionManagerProvider, Provider<ErrorsUseCase> observeErrorsUseCaseProvider, Provider<PlayerSheetHelper> playerRouterProvider, Provider<ObserveCurrentTrackUseCase> mediaStateUseCaseProvider, Provider<AuthStateUseCase> logOutUseCaseProvider, Provider<ObserveNetworkConnected> internetAvailabilityUseCaseProvider, Provider<PressSnapKaraokeUseCase> karaokeOfflineUseCaseProvider, Provider<PlayerCallbacks> serviceProvider) {
    return new PlayerMembersInjector(authControllerProvider, routerMainProvider, authRouterProvider, mParticleHelperProvider, mediaSessionManagerProvider, observeErrorsUseCaseProvider, playerRouterProvider, mediaStateUseCaseProvider, logOutUseCaseProvider, internetAvailabilityUseCaseProvider, karaokeOfflineUseCaseProvider, serviceProvider);
  }

  @Override
  public void injectMembers(BasePlayerActivity instance) {
    // Checked before any provider runs, so a null activity triggers no provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this order, so a provider that throws leaves every field after it null.
    // The fields are written directly, so they must stay visible to this package.
    instance.stateMachineManager = this.authControllerProvider.get();
    instance.routerMain = this.navigatorProvider.get();
    instance.authRouter = this.authRouterProvider.get();
    instance.mParticleHelper = this.appUtilsProvider.get();
    instance.mediaSessionManager = this.mediaSessionManagerProvider.get();
    instance.observeErrorsUseCase = this.errorsUseCaseProvider.get();
    instance.playerRouter = this.playerSheetHelperProvider.get();
    instance.getMediaStateUseCase = this.observeCurrentTrackUseCaseProvider.get();
    // Fields are paired with providers by type, not by name. For example, observableLogOutUseCase
    // takes the AuthStateUseCase value and getMediaStateUseCase above takes the
    // ObserveCurrentTrackUseCase value.
    instance.observableLogOutUseCase = this.authStateUseCaseProvider.get();
    instance.observeInternetAvailabilityUseCase = this.observeNetworkConnectedProvider.get();
    instance.observePressSnapKaraokeOfflineUseCase = this.pressSnapKaraokeUseCaseProvider.get();
    instance.serviceProvider = this.playerCallbacksProvider.get();
  }
}
