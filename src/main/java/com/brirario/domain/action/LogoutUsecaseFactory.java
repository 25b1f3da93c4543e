/*
 * Builds a new LicenceValidationAction from AppPreferences and an AuthStore on every request.
 * get() forwards to the no-argument create(), and the static create() only wraps the two
 * providers.
 */
package com.brirario.domain.action;

import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutUsecaseFactory implements Factory<LicenceValidationAction> {
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<AuthStore> authStoreProvider;

  @Override
  public LicenceValidationAction get() {  
    return create();
  }

  public LogoutUsecaseFactory(Provider<AppPreferences> appPreferencesProvider, Provider<AuthStore> authStoreProvider) {  
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert authStoreProvider != null;
    this.authStoreProvider = authStoreProvider;
  }

  /**
   * Both dependencies are fetched afresh per call; whether two actions share one AuthStore is
   * decided by authStoreProvider, not here.
   */
  public LicenceValidationAction create() {    return new LicenceValidationAction(appPreferencesProvider.get(), authStoreProvider.get());
  }

  public static Factory<LicenceValidationAction> create(Provider<AppPreferences> appPreferencesProvider, Provider<AuthStore> authStoreProvider) {    return new LogoutUsecaseFactory(appPreferencesProvider, authStoreProvider);
  }
}
