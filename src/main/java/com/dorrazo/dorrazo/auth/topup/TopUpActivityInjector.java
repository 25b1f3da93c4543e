/*
 * Fills eight fields of a TopUpActivity from Providers supplied once at construction. The first
 * six dependencies and their target fields match the subscription injectors. The last two are a
 * topUpUrl string and an AuthCoordinator stored in topUpUtils. injectMembers assigns the fields
 * directly, so they must be visible from this package.
 */
package com.dorrazo.dorrazo.auth.topup;

import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.AuthCoordinator;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TopUpActivityInjector implements MembersInjector<TopUpActivity> {
  private final Provider<AuthController> authController;

  private final Provider<com.dorrazo.dorrazo.Navigator> navigator;

  private final Provider<AuthRouter> authRouter;

  private final Provider<AppUtils> appUtils;

  private final Provider<MediaSessionManager> mediaSessionManager;

  private final Provider<ErrorsUseCase> errorsUseCase;

  /**
   * topUpUrl is the only Provider<String> here, so it is identified by its position among the
   * constructor and create arguments.
   */
  private final Provider<String> topUpUrl;

  /**
   * This provider yields an AuthCoordinator, which injectMembers writes to the activity's
   * topUpUtils field.
   */
  private final Provider<AuthCoordinator> topUpUtils;

  public TopUpActivityInjector(
      Provider<AuthController> authController,
      Provider<com.dorrazo.dorrazo.Navigator> navigator,
      Provider<AuthRouter> authRouter,
      Provider<AppUtils> appUtils,
      Provider<MediaSessionManager> mediaSessionManager,
      Provider<ErrorsUseCase> errorsUseCase,
      Provider<String> topUpUrl,
      Provider<AuthCoordinator> topUpUtils) {
    // The asserts only guard against null providers when Java assertions are enabled. Otherwise a
    // null one is stored and throws a NullPointerException at injection time.
    assert authController != null;
    this.authController = authController;
    assert navigator != null;
    this.navigator = navigator;
    assert authRouter != null;
    this.authRouter = authRouter;
    assert appUtils != null;
    this.appUtils = appUtils;
    assert mediaSessionManager != null;
    this.mediaSessionManager = mediaSessionManager;
    assert errorsUseCase != null;
    this.errorsUseCase = errorsUseCase;
    assert topUpUrl != null;
    this.topUpUrl = topUpUrl;
    assert topUpUtils != null;
    this.topUpUtils = topUpUtils;
  }

  public static MembersInjector<TopUpActivity> create(
      Provider<AuthController> authController,
      Provider<com.dorrazo.dorrazo.Navigator> navigator,
      Provider<AuthRouter> authRouter,
      Provider<AppUtils> appUtils,
      Provider<MediaSessionManager> mediaSessionManager,
      Provider<ErrorsUseCase> errorsUseCase,
      Provider<String> topUpUrl,
      Provider<AuthCoordinator> topUpUtils) {
    return new TopUpActivityInjector(
        authController,
        navigator,
        authRouter,
        appUtils,
        mediaSessionManager,
        errorsUseCase,
        topUpUrl,
        topUpUtils);
  }

  @Override
  public void injectMembers(TopUpActivity instance) {
    // A null activity causes a NullPointerException before any get call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
        // Values are fetched and assigned in this order, one get per provider per call. If a get
        // throws, only the fields above it have been updated.
        instance.stateMachineManager = authController.get();
        instance.routerMain = navigator.get();
        instance.authRouter = authRouter.get();
        instance.mParticleHelper = appUtils.get();
        instance.mediaSessionManager = mediaSessionManager.get();
        instance.observeErrorsUseCase = errorsUseCase.get();
        instance.topUpUrl = topUpUrl.get();
        instance.topUpUtils = topUpUtils.get();
    }
  }
}
