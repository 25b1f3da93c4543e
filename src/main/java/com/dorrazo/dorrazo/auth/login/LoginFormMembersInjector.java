/*
 * Injects a LoginViewModel that already exists with navigation (a Navigator and an AuthRouter), a
 * SignedInUseCase, AppPreferences, the AuthStore and the AuthController, each drawn from its own
 * provider when injectMembers is called. No state is kept here beyond the six final providers, so
 * one injector can serve many view models.
 */
package com.dorrazo.dorrazo.auth.login;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.injected.SignedInUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class LoginFormMembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<Navigator> appProvider;

  private final Provider<AuthRouter> helperProvider;

  private final Provider<SignedInUseCase> fetchProvider;

  private final Provider<AppPreferences> userProvider;

  private final Provider<AuthStore> sessionProvider;

  private final Provider<AuthController> authProvider;

  /**
   * Every parameter has a distinct type, so the compiler catches a provider passed in the wrong
   * slot, though the order differs from the one LoginActivityMembersInjector uses.
   */
  public LoginFormMembersInjector(
      Provider<Navigator> appProvider,
      Provider<AuthRouter> helperProvider,
      Provider<SignedInUseCase> fetchProvider,
      Provider<AppPreferences> userProvider,
      Provider<AuthStore> sessionProvider,
      Provider<AuthController> authProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert fetchProvider != null;
    this.fetchProvider = fetchProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<Navigator> appProvider,
      Provider<AuthRouter> helperProvider,
      Provider<SignedInUseCase> fetchProvider,
      Provider<AppPreferences> userProvider,
      Provider<AuthStore> sessionProvider,
      Provider<AuthController> authProvider) {
    return new LoginFormMembersInjector(
        appProvider, helperProvider, fetchProvider, userProvider, sessionProvider, authProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // A null target is refused before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
    instance.authRouter = helperProvider.get();
    // The SignedInUseCase lands in observerLoginStateUseCase.
    instance.observerLoginStateUseCase = fetchProvider.get();
    instance.preferences = userProvider.get();
    // sessionProvider supplies the AuthStore as authManager, while authProvider supplies the
    // AuthController as authStatemachineManager; the two are easy to confuse.
    instance.authManager = sessionProvider.get();
    instance.authStatemachineManager = authProvider.get();
  }
}
