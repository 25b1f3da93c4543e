/*
 * Prepares a SignUpViewModel by handing it five collaborators from their providers: the Navigator,
 * the AuthRouter, the AuthStore, the AuthController and a SignedInUseCase that it observes as
 * login state. injectMembers writes them in that order with one get() each, and the injector holds
 * no state of its own beyond the providers.
 */
package com.dorrazo.dorrazo.auth.signup;

import com.dorrazo.dorrazo.Navigator;
import com.dorrazo.dorrazo.auth.AuthRouter;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.interactor.injected.SignedInUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class AccountMembersInjector implements MembersInjector<SignUpViewModel> {
  private final Provider<Navigator> appProvider;

  private final Provider<AuthRouter> helperProvider;

  /**
   * The AuthStore arrives here as cacheProvider, where the other injectors call it
   * sessionProvider; it lands in authManager.
   */
  private final Provider<AuthStore> cacheProvider;

  private final Provider<AuthController> authProvider;

  private final Provider<SignedInUseCase> fetchProvider;

  public AccountMembersInjector(
      Provider<Navigator> appProvider,
      Provider<AuthRouter> helperProvider,
      Provider<AuthStore> cacheProvider,
      Provider<AuthController> authProvider,
      Provider<SignedInUseCase> fetchProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
    assert fetchProvider != null;
    this.fetchProvider = fetchProvider;
  }

  public static MembersInjector<SignUpViewModel> create(
      Provider<Navigator> appProvider,
      Provider<AuthRouter> helperProvider,
      Provider<AuthStore> cacheProvider,
      Provider<AuthController> authProvider,
      Provider<SignedInUseCase> fetchProvider) {
    return new AccountMembersInjector(
        appProvider, helperProvider, cacheProvider, authProvider, fetchProvider);
  }

  @Override
  public void injectMembers(SignUpViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = appProvider.get();
    // In this view model the AuthRouter is stored as authNavigator, not as authRouter as in
    // LoginViewModel.
    instance.authNavigator = helperProvider.get();
    instance.authManager = cacheProvider.get();
    // If authProvider throws, the three fields above are already set and observerLoginStateUseCase
    // is left as it was.
    instance.authStateMachine = authProvider.get();
    instance.observerLoginStateUseCase = fetchProvider.get();
  }
}
