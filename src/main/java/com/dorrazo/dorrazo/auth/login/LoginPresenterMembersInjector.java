/*
 * Fills an AutoLoginDialog with the auth controller, AppPreferences, the AuthStore and three use
 * cases that the dialog holds as observers of license, login and log-out state. Each injectMembers
 * call asks every provider for one value and writes it into the matching field, in the order the
 * providers are declared.
 */
package com.dorrazo.dorrazo.auth.login;

import com.brirario.domain.auth.AuthController;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.injected.AttainingLicenseUseCase;
import com.brirario.domain.interactor.injected.AuthStateUseCase;
import com.brirario.domain.interactor.injected.SignedInUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class LoginPresenterMembersInjector implements MembersInjector<AutoLoginDialog> {
  private final Provider<AuthController> authProvider;

  private final Provider<AppPreferences> userProvider;

  /**
   * loadProvider yields the AttainingLicenseUseCase that becomes observerLicenseStateUseCase.
   */
  private final Provider<AttainingLicenseUseCase> loadProvider;

  /**
   * saveProvider yields the SignedInUseCase that is stored as observerLoginStateUseCase.
   */
  private final Provider<SignedInUseCase> saveProvider;

  private final Provider<AuthStateUseCase> storeProvider;

  private final Provider<AuthStore> sessionProvider;

  public LoginPresenterMembersInjector(
      Provider<AuthController> authProvider,
      Provider<AppPreferences> userProvider,
      Provider<AttainingLicenseUseCase> loadProvider,
      Provider<SignedInUseCase> saveProvider,
      Provider<AuthStateUseCase> storeProvider,
      Provider<AuthStore> sessionProvider) {
    // With assertions disabled these checks are skipped, and a null provider fails only later,
    // inside injectMembers.
    assert authProvider != null;
    this.authProvider = authProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert loadProvider != null;
    this.loadProvider = loadProvider;
    assert saveProvider != null;
    this.saveProvider = saveProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AutoLoginDialog> create(
      Provider<AuthController> authProvider,
      Provider<AppPreferences> userProvider,
      Provider<AttainingLicenseUseCase> loadProvider,
      Provider<SignedInUseCase> saveProvider,
      Provider<AuthStateUseCase> storeProvider,
      Provider<AuthStore> sessionProvider) {
    return new LoginPresenterMembersInjector(
        authProvider, userProvider, loadProvider, saveProvider, storeProvider, sessionProvider);
  }

  @Override
  public void injectMembers(AutoLoginDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateMachineManager = authProvider.get();
    instance.preferences = userProvider.get();
    instance.observerLicenseStateUseCase = loadProvider.get();
    instance.observerLoginStateUseCase = saveProvider.get();
    // storeProvider's AuthStateUseCase is written to observerLogOutUseCase, so the provider name,
    // its type and the field name all differ.
    instance.observerLogOutUseCase = storeProvider.get();
    // The AuthStore arrives through sessionProvider and is written last, as authManager.
    instance.authManager = sessionProvider.get();
  }
}
