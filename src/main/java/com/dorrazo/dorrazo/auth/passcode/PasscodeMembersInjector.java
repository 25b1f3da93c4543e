/*
 * Supplies a PassCodeViewModel with the Navigator, the auth controller, AppPreferences, the
 * AuthStore and two use cases, a SignedInOrLicenseUseCase and a PassCodeErrorUseCase, which the
 * view model keeps as pass-code observers. The providers are stored once at construction and
 * queried on each injectMembers call, in the same order in which they are passed to create.
 */
package com.dorrazo.dorrazo.auth.passcode;

import com.dorrazo.dorrazo.Navigator;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.injected.PassCodeErrorUseCase;
import com.brirario.domain.interactor.injected.SignedInOrLicenseUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class PasscodeMembersInjector implements MembersInjector<PassCodeViewModel> {
  private final Provider<Navigator> appProvider;

  private final Provider<AuthController> authProvider;

  private final Provider<AppPreferences> userProvider;

  /**
   * checkProvider's SignedInOrLicenseUseCase is written to observerPassCodeStateUseCase.
   */
  private final Provider<SignedInOrLicenseUseCase> checkProvider;

  /**
   * fetchProvider's PassCodeErrorUseCase is written to observerPassCodeNotificationUseCase.
   */
  private final Provider<PassCodeErrorUseCase> fetchProvider;

  private final Provider<AuthStore> sessionProvider;

  public PasscodeMembersInjector(
      Provider<Navigator> appProvider,
      Provider<AuthController> authProvider,
      Provider<AppPreferences> userProvider,
      Provider<SignedInOrLicenseUseCase> checkProvider,
      Provider<PassCodeErrorUseCase> fetchProvider,
      Provider<AuthStore> sessionProvider) {
    // These asserts run only with assertions enabled.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert checkProvider != null;
    this.checkProvider = checkProvider;
    assert fetchProvider != null;
    this.fetchProvider = fetchProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<PassCodeViewModel> create(
      Provider<Navigator> appProvider,
      Provider<AuthController> authProvider,
      Provider<AppPreferences> userProvider,
      Provider<SignedInOrLicenseUseCase> checkProvider,
      Provider<PassCodeErrorUseCase> fetchProvider,
      Provider<AuthStore> sessionProvider) {
    return new PasscodeMembersInjector(
        appProvider, authProvider, userProvider, checkProvider, fetchProvider, sessionProvider);
  }

  @Override
  public void injectMembers(PassCodeViewModel instance) {
    // A null target throws before any get(), so no provider does work for an injection that cannot
    // complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike in the login view model, the Navigator goes into a field named navigator rather than
    // router.
    instance.navigator = appProvider.get();
    instance.stateMachineManager = authProvider.get();
    instance.preferences = userProvider.get();
    instance.observerPassCodeStateUseCase = checkProvider.get();
    instance.observerPassCodeNotificationUseCase = fetchProvider.get();
    instance.authManager = sessionProvider.get();
  }
}
