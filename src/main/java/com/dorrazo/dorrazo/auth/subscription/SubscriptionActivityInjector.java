/*
 * Fills seven fields of a SubscriptionActivity from Providers kept in final fields. The
 * constructor, or the static create method, only stores the providers. injectMembers later pulls
 * one value from each provider and assigns it to the activity, so the activity's fields must be
 * accessible from this package. The field set is the same as in LicenseInfoActivityInjector
 * without licenseInfoUrl.
 */
package com.dorrazo.dorrazo.auth.subscription;

import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubscriptionActivityInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<AuthController> authController;

  private final Provider<com.dorrazo.dorrazo.Navigator> navigator;

  private final Provider<AuthRouter> authRouter;

  private final Provider<AppUtils> appUtils;

  private final Provider<com.dorrazo.dorrazo.player.notification.MediaSessionManager>
      mediaSessionManager;

  private final Provider<ErrorsUseCase> errorsUseCase;

  /**
   * ottPath is the only String dependency here, so its Provider<String> is matched purely by its
   * last position in the constructor and in create.
   */
  private final Provider<String> ottPath;

  public SubscriptionActivityInjector(
      Provider<AuthController> authController,
      Provider<com.dorrazo.dorrazo.Navigator> navigator,
      Provider<AuthRouter> authRouter,
      Provider<AppUtils> appUtils,
      Provider<com.dorrazo.dorrazo.player.notification.MediaSessionManager> mediaSessionManager,
      Provider<ErrorsUseCase> errorsUseCase,
      Provider<String> ottPath) {
    // The null checks are Java asserts, which only execute when assertions are enabled. With
    // assertions off, a null provider fails later, when injectMembers calls get on it.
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
    assert ottPath != null;
    this.ottPath = ottPath;
  }

  public static MembersInjector<SubscriptionActivity> create(
      Provider<AuthController> authController,
      Provider<com.dorrazo.dorrazo.Navigator> navigator,
      Provider<AuthRouter> authRouter,
      Provider<AppUtils> appUtils,
      Provider<com.dorrazo.dorrazo.player.notification.MediaSessionManager> mediaSessionManager,
      Provider<ErrorsUseCase> errorsUseCase,
      Provider<String> ottPath) {
    return new SubscriptionActivityInjector(
        authController,
        navigator,
        authRouter,
        appUtils,
        mediaSessionManager,
        errorsUseCase,
        ottPath);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // Passing null throws at once with this message, and no provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
        // Each injection calls get on every provider once, in this order. A failing get leaves the
        // fields above it assigned and the rest unchanged.
        instance.stateMachineManager = authController.get();
        instance.routerMain = navigator.get();
        instance.authRouter = authRouter.get();
        // AppUtils lands in mParticleHelper and Navigator lands in routerMain; the field names
        // differ from the provider names.
        instance.mParticleHelper = appUtils.get();
        instance.mediaSessionManager = mediaSessionManager.get();
        instance.observeErrorsUseCase = errorsUseCase.get();
        instance.ottPath = ottPath.get();
    }
  }
}
