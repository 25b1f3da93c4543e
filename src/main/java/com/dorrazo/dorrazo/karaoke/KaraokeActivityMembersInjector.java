/*
 * Fills seven fields of a KaraokeActivity, each from its own provider. The constructor and
 * create() store the providers, and injectMembers pulls one value from each per call. The
 * assignments run in a fixed order after a null check on the target. Field names on the activity
 * differ from the provider names in places, so the mapping in injectMembers is what decides where
 * each value lands.
 */
package com.dorrazo.dorrazo.karaoke;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KaraokeActivityMembersInjector implements
        MembersInjector<KaraokeActivity> {
  /**
   * Despite its name, this provider holds an AuthController and feeds stateMachineManager, while
   * authRouterProvider supplies the AuthRouter.
   */
  private final Provider<AuthController> authProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuthRouter> authRouterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<MediaSessionManager> notificationProvider;

  private final Provider<ErrorsUseCase> errorsProvider;

  private final Provider<ThemeManager> themeProvider;

  /**
   * All seven Provider types differ, so misordered arguments are rejected at compile time.
   */
  public KaraokeActivityMembersInjector(Provider<AuthController> authProvider, Provider<Navigator> navigatorProvider, Provider<AuthRouter> authRouterProvider, Provider<AppUtils> appUtilsProvider, Provider<MediaSessionManager> notificationProvider, Provider<ErrorsUseCase> errorsProvider, Provider<ThemeManager> themeProvider) {
    // Enforced only with assertions enabled. Otherwise null is accepted here and fails on its
    // first get().
    assert authProvider != null;
    this.authProvider = authProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert authRouterProvider != null;
    this.authRouterProvider = authRouterProvider;
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert notificationProvider != null;
    this.notificationProvider = notificationProvider;
    assert errorsProvider != null;
    this.errorsProvider = errorsProvider;
    assert themeProvider != null;
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<KaraokeActivity> create(Provider<AuthController> authProvider, Provider<Navigator> navigatorProvider, Provider<AuthRouter> authRouterProvider, Provider<AppUtils> appUtilsProvider, Provider<MediaSessionManager> notificationProvider, Provider<ErrorsUseCase> errorsProvider, Provider<ThemeManager> themeProvider) {
    // Forwards all seven providers, unchanged, to the constructor.
    return new KaraokeActivityMembersInjector(authProvider, navigatorProvider, authRouterProvider, appUtilsProvider, notificationProvider, errorsProvider, themeProvider);}

  @Override
  public void injectMembers(KaraokeActivity instance) {
    if (instance == null) {
      // Thrown before any provider is touched, so a null target leaves every provider unused.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The AuthController from authProvider is stored in stateMachineManager.
    instance.stateMachineManager = authProvider.get();
    instance.routerMain = navigatorProvider.get();
    instance.authRouter = authRouterProvider.get();
    // The AppUtils value is stored in the field named mParticleHelper.
    instance.mParticleHelper = appUtilsProvider.get();
    instance.mediaSessionManager = notificationProvider.get();
    instance.observeErrorsUseCase = errorsProvider.get();
    // ThemeManager is assigned last into dayNightManager. It is set only if the six earlier get()
    // calls all return normally.
    instance.dayNightManager = themeProvider.get();
  }

  
}
