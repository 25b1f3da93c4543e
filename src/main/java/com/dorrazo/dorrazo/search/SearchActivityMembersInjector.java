/*
 * Fills fourteen fields of an existing SearchActivity from fourteen stored providers. They cover
 * auth state, navigation, the player sheet, network status, karaoke, scroll position and search
 * routing. The constructor and create only keep the providers. injectMembers pulls one value from
 * each, in a fixed order, and writes it into the activity's package-visible fields. Nothing is
 * cached, so each call makes fourteen get() calls.
 */
package com.dorrazo.dorrazo.search;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeUseCase;
import com.dorrazo.dorrazo.player.PlayerSheetHelper;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.ObserveNetworkConnected;
import com.brirario.domain.interactor.ScrollPositionPublisher;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import com.brirario.domain.interactor.injected.AuthStateUseCase;
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase;
import com.brirario.domain.player.PlayerCallbacks;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<AuthController> authProvider;

  private final Provider<Navigator> appProvider;

  private final Provider<AuthRouter> sessionProvider;

  private final Provider<AppUtils> utilsProvider;

  private final Provider<MediaSessionManager> notificationProvider;

  private final Provider<ErrorsUseCase> interactorProvider;

  /**
   * The PlayerSheetHelper kept here is assigned to the activity's playerRouter field during
   * injection.
   */
  private final Provider<PlayerSheetHelper> playerProvider;

  private final Provider<ObserveCurrentTrackUseCase> dataInteractorProvider;

  private final Provider<AuthStateUseCase> searchInteractorProvider;

  private final Provider<ObserveNetworkConnected> trackInteractorProvider;

  private final Provider<PressSnapKaraokeUseCase> karaokeProvider;

  /**
   * The PlayerCallbacks provider feeds the activity's serviceProvider field, not a field named
   * after player state.
   */
  private final Provider<PlayerCallbacks> playerStateProvider;

  private final Provider<ScrollPositionPublisher> queueInteractorProvider;

  private final Provider<SearchRouter> historyProvider;

  public SearchActivityMembersInjector(Provider<AuthController> authProvider, Provider<Navigator> appProvider, Provider<AuthRouter> sessionProvider, Provider<AppUtils> utilsProvider, Provider<MediaSessionManager> notificationProvider, Provider<ErrorsUseCase> interactorProvider, Provider<PlayerSheetHelper> playerProvider, Provider<ObserveCurrentTrackUseCase> dataInteractorProvider, Provider<AuthStateUseCase> searchInteractorProvider, Provider<ObserveNetworkConnected> trackInteractorProvider, Provider<PressSnapKaraokeUseCase> karaokeProvider, Provider<PlayerCallbacks> playerStateProvider, Provider<ScrollPositionPublisher> queueInteractorProvider, Provider<SearchRouter> historyProvider) {  
    // All fourteen checks run only with assertions enabled. With them off, a null provider is
    // stored and fails only when its get() is reached in injectMembers.
    assert authProvider != null;
    this.authProvider = authProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert notificationProvider != null;
    this.notificationProvider = notificationProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert dataInteractorProvider != null;
    this.dataInteractorProvider = dataInteractorProvider;
    assert searchInteractorProvider != null;
    this.searchInteractorProvider = searchInteractorProvider;
    assert trackInteractorProvider != null;
    this.trackInteractorProvider = trackInteractorProvider;
    assert karaokeProvider != null;
    this.karaokeProvider = karaokeProvider;
    assert playerStateProvider != null;
    this.playerStateProvider = playerStateProvider;
    assert queueInteractorProvider != null;
    this.queueInteractorProvider = queueInteractorProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
  }

  /**
   * Because every one of the fourteen parameter types is different, a call with two arguments
   * swapped fails to compile.
   */
  public static MembersInjector<SearchActivity> create(Provider<AuthController> authProvider, Provider<Navigator> appProvider, Provider<AuthRouter> sessionProvider, Provider<AppUtils> utilsProvider, Provider<MediaSessionManager> notificationProvider, Provider<ErrorsUseCase> interactorProvider, Provider<PlayerSheetHelper> playerProvider, Provider<ObserveCurrentTrackUseCase> dataInteractorProvider, Provider<AuthStateUseCase> searchInteractorProvider, Provider<ObserveNetworkConnected> trackInteractorProvider, Provider<PressSnapKaraokeUseCase> karaokeProvider, Provider<PlayerCallbacks> playerStateProvider, Provider<ScrollPositionPublisher> queueInteractorProvider, Provider<SearchRouter> historyProvider) {  
      return new SearchActivityMembersInjector(authProvider, appProvider, sessionProvider, utilsProvider, notificationProvider, interactorProvider, playerProvider, dataInteractorProvider, searchInteractorProvider, trackInteractorProvider, karaokeProvider, playerStateProvider, queueInteractorProvider, historyProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Rejects a null activity before any of the fourteen providers is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // These first six assignments fill the same fields that the EditPasswordActivity and
        // EditProfileActivity injectors fill, from the same provider types.
        instance.stateMachineManager = authProvider.get();
        instance.routerMain = appProvider.get();
        instance.authRouter = sessionProvider.get();
        instance.mParticleHelper = utilsProvider.get();
        instance.mediaSessionManager = notificationProvider.get();
        instance.observeErrorsUseCase = interactorProvider.get();
        // The remaining eight fields are set here, one provider each. If any get() throws, the
        // fields above stay set and the ones below keep their earlier values.
        instance.playerRouter = playerProvider.get();
        instance.getMediaStateUseCase = dataInteractorProvider.get();
        // The AuthStateUseCase from searchInteractorProvider is stored in observableLogOutUseCase.
        instance.observableLogOutUseCase = searchInteractorProvider.get();
        instance.observeInternetAvailabilityUseCase = trackInteractorProvider.get();
        instance.observePressSnapKaraokeOfflineUseCase = karaokeProvider.get();
        instance.serviceProvider = playerStateProvider.get();
        instance.scrollUseCase = queueInteractorProvider.get();
        // The SearchRouter comes last, so it is set only if all thirteen earlier provider calls
        // succeed.
        instance.searchRouter = historyProvider.get();
  }

}
