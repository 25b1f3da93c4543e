/*
 * Builds a new TokenSignInAction on each request from a RemoteDataSource, AppPreferences and
 * AuthStore. It does no members injection, so the object is complete once its constructor returns.
 */
package com.brirario.domain.action;

import com.brirario.data.module.RemoteDataSource;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginUsecaseFactory implements Factory<TokenSignInAction> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<AuthStore> authStoreProvider;

  @Override
  public TokenSignInAction get() {  
    return create();
  }

  /**
   * The assertions take effect only with -ea; without it, nulls pass through and fail later in
   * create().
   */
  public LoginUsecaseFactory(Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<AuthStore> authStoreProvider) {  
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert authStoreProvider != null;
    this.authStoreProvider = authStoreProvider;
  }

  /**
   * The three providers are called left to right on every request, so two get() calls on this
   * factory make six provider calls.
   */
  public TokenSignInAction create() {    return new TokenSignInAction(remoteDataSourceProvider.get(), appPreferencesProvider.get(), authStoreProvider.get());
  }

  public static Factory<TokenSignInAction> create(Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<AuthStore> authStoreProvider) {    return new LoginUsecaseFactory(remoteDataSourceProvider, appPreferencesProvider, authStoreProvider);
  }
}
