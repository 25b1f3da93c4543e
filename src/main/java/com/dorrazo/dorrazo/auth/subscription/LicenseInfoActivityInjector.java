/*
 * Fills eight fields of a LicenseInfoActivity from Providers captured at construction. Each
 * injectMembers call takes one value from every provider and assigns it directly to the activity,
 * so those fields must be visible from this package. The set matches the one
 * SubscriptionActivityInjector writes, plus the extra licenseInfoUrl string.
 */
package com.dorrazo.dorrazo.auth.subscription;

import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LicenseInfoActivityInjector implements MembersInjector<LicenseInfoActivity> {
  private final Provider<AuthController> authController;

  private final Provider<com.dorrazo.dorrazo.Navigator> navigator;

  private final Provider<AuthRouter> authRouter;

  private final Provider<AppUtils> appUtils;

  private final Provider<com.dorrazo.dorrazo.player.notification.MediaSessionManager>
      mediaSessionManager;

  private final Provider<ErrorsUseCase> errorsUseCase;

  /**
   * ottPath and licenseInfoUrl share the type Provider<String>, so only their position in the
   * constructor and in create tells them apart. Swapping the two arguments still compiles but puts
   * each string into the other field.
   */
  private final Provider<String> ottPath;

  private final Provider<String> licenseInfoUrl;

  public LicenseInfoActivityInjector(
      Provider<AuthController> authController,
      Provider<com.dorrazo.dorrazo.Navigator> navigator,
      Provider<AuthRouter> authRouter,
      Provider<AppUtils> appUtils,
      Provider<com.dorrazo.dorrazo.player.notification.MediaSessionManager> mediaSessionManager,
      Provider<ErrorsUseCase> errorsUseCase,
      Provider<String> ottPath,
      Provider<String> licenseInfoUrl) {
    // The asserts only run with Java assertions enabled. Without them a null provider is accepted
    // here and surfaces as a NullPointerException in injectMembers.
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
    assert licenseInfoUrl != null;
    this.licenseInfoUrl = licenseInfoUrl;
  }

  public static MembersInjector<LicenseInfoActivity> create(
      Provider<AuthController> authController,
      Provider<com.dorrazo.dorrazo.Navigator> navigator,
      Provider<AuthRouter> authRouter,
      Provider<AppUtils> appUtils,
      Provider<com.dorrazo.dorrazo.player.notification.MediaSessionManager> mediaSessionManager,
      Provider<ErrorsUseCase> errorsUseCase,
      Provider<String> ottPath,
      Provider<String> licenseInfoUrl) {
    return new LicenseInfoActivityInjector(
        authController,
        navigator,
        authRouter,
        appUtils,
        mediaSessionManager,
        errorsUseCase,
        ottPath,
        licenseInfoUrl);
  }

  @Override
  public void injectMembers(LicenseInfoActivity instance) {
    // A null activity is refused before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
        // Assignments run top to bottom. An exception from one provider leaves the earlier fields
        // already written and the later ones untouched.
        instance.stateMachineManager = authController.get();
        instance.routerMain = navigator.get();
        instance.authRouter = authRouter.get();
        // The AppUtils value is stored in the field named mParticleHelper, and the Navigator value
        // is stored in routerMain.
        instance.mParticleHelper = appUtils.get();
        instance.mediaSessionManager = mediaSessionManager.get();
        instance.observeErrorsUseCase = errorsUseCase.get();
        instance.ottPath = ottPath.get();
        instance.licenseInfoUrl = licenseInfoUrl.get();
    }
  }
}
