/*
 * Fills seven fields of an existing DownloadsActivity from providers fixed at construction. The
 * fields cover authentication control and routing, app navigation, an AppUtils helper, the media
 * session, error observation and theme handling. create forwards its seven providers to the
 * constructor unchanged and in the same order. injectMembers draws one value from each provider
 * per call and assigns them in a fixed sequence.
 */
package com.dorrazo.dorrazo.downloads;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloadsActivityMembersInjector implements MembersInjector<DownloadsActivity> {
  /**
   * Field names here differ from the activity fields they fill: authProvider feeds
   * stateMachineManager, utilsProvider feeds mParticleHelper and viewProvider feeds
   * dayNightManager.
   */
  private final Provider<AuthController> authProvider;

  private final Provider<Navigator> appProvider;

  private final Provider<AuthRouter> sessionProvider;

  private final Provider<AppUtils> utilsProvider;

  private final Provider<MediaSessionManager> notificationProvider;

  /**
   * Holds an ErrorsUseCase provider whose value becomes observeErrorsUseCase on the activity.
   */
  private final Provider<ErrorsUseCase> downloadInteractorProvider;

  private final Provider<ThemeManager> viewProvider;

  public DownloadsActivityMembersInjector(
          Provider<AuthController> authProvider,
          Provider<Navigator> appProvider,
          Provider<AuthRouter> sessionProvider,
          Provider<AppUtils> utilsProvider,
          Provider<MediaSessionManager> notificationProvider,
          Provider<ErrorsUseCase> downloadInteractorProvider,
          Provider<ThemeManager> viewProvider) {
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
    assert downloadInteractorProvider != null;
    this.downloadInteractorProvider = downloadInteractorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<DownloadsActivity> create(
          Provider<AuthController> authProvider,
          Provider<Navigator> appProvider,
          Provider<AuthRouter> sessionProvider,
          Provider<AppUtils> utilsProvider,
          Provider<MediaSessionManager> notificationProvider,
          Provider<ErrorsUseCase> downloadInteractorProvider,
          Provider<ThemeManager> viewProvider) {
    // All seven provider types differ, so passing two in swapped positions fails to compile
    // instead of miswiring the activity.
    return new DownloadsActivityMembersInjector(
            authProvider,
            appProvider,
            sessionProvider,
            utilsProvider,
            notificationProvider,
            downloadInteractorProvider,
            viewProvider
    );
  }

  @Override
  public void injectMembers(DownloadsActivity instance) {
    // The null check runs first, so no provider is consulted for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments run in this order. An exception from authProvider leaves all seven fields
    // unset, while one from viewProvider leaves only dayNightManager unset.
    instance.stateMachineManager = authProvider.get();
    instance.routerMain = appProvider.get();
    instance.authRouter = sessionProvider.get();
    instance.mParticleHelper = utilsProvider.get();
    instance.mediaSessionManager = notificationProvider.get();
    instance.observeErrorsUseCase = downloadInteractorProvider.get();
    instance.dayNightManager = viewProvider.get();
  }
}
