/*
 * Wires six dependencies into a LoginActivity after the activity is created: the auth controller,
 * the app Navigator, the AuthRouter, an AppUtils helper, the MediaSessionManager and an
 * ErrorsUseCase. The constructor and create take the providers in one fixed order, which is also
 * the order in which injectMembers writes the fields. Each provider's get() is called on every
 * injection, so each activity receives whatever that provider yields at that moment.
 */
package com.dorrazo.dorrazo.auth.login;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.dorrazo.dorrazo.player.notification.MediaSessionManager;
import com.dorrazo.dorrazo.utils.AppUtils;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AuthController> authProvider;

  private final Provider<Navigator> appProvider;

  private final Provider<AuthRouter> helperProvider;

  private final Provider<AppUtils> utilsProvider;

  private final Provider<MediaSessionManager> notificationProvider;

  private final Provider<ErrorsUseCase> interactorProvider;

  public LoginActivityMembersInjector(
      Provider<AuthController> authProvider,
      Provider<Navigator> appProvider,
      Provider<AuthRouter> helperProvider,
      Provider<AppUtils> utilsProvider,
      Provider<MediaSessionManager> notificationProvider,
      Provider<ErrorsUseCase> interactorProvider) {
    assert authProvider != null;
    this.authProvider = authProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert notificationProvider != null;
    this.notificationProvider = notificationProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AuthController> authProvider,
      Provider<Navigator> appProvider,
      Provider<AuthRouter> helperProvider,
      Provider<AppUtils> utilsProvider,
      Provider<MediaSessionManager> notificationProvider,
      Provider<ErrorsUseCase> interactorProvider) {
    // create is a plain factory around the constructor; both take the same six providers in the
    // same order.
    return new LoginActivityMembersInjector(
        authProvider, appProvider, helperProvider, utilsProvider, notificationProvider,
            interactorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The six writes run in this order; a provider that throws leaves the fields before it set and
    // the fields after it unchanged.
    instance.stateMachineManager = authProvider.get();
    instance.routerMain = appProvider.get();
    instance.authRouter = helperProvider.get();
    // utilsProvider, typed AppUtils, is what fills mParticleHelper, so the field name does not
    // describe the type written into it.
    instance.mParticleHelper = utilsProvider.get();
    instance.mediaSessionManager = notificationProvider.get();
    instance.observeErrorsUseCase = interactorProvider.get();
  }
}
