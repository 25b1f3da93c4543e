/*
 * Builds a new DeviceSignInAction on each request from a RemoteDataSource, AppPreferences,
 * DeviceInfo and AuthStore. ReportUsecaseFactory and SearchUsecaseFactory take exactly the same
 * four providers but produce UpdateLicenseCommand and AttainLicenseCommand. No members injection
 * follows construction.
 */
package com.brirario.domain.action;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.module.RemoteDataSource;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileUsecaseFactory implements Factory<DeviceSignInAction> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AuthStore> authStoreProvider;

  @Override
  public DeviceSignInAction get() {  
    return create();
  }

  /**
   * Null checks rely on assertions being enabled; without them a null provider is stored and
   * breaks create().
   */
  public ProfileUsecaseFactory(Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthStore> authStoreProvider) {  
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert authStoreProvider != null;
    this.authStoreProvider = authStoreProvider;
  }

  /**
   * Four provider calls per request, made in the order they appear; three requests therefore make
   * twelve provider calls and three actions.
   */
  public DeviceSignInAction create() {    return new DeviceSignInAction(remoteDataSourceProvider.get(), appPreferencesProvider.get(), deviceInfoProvider.get(), authStoreProvider.get());
  }

  /**
   * Static overload that only wraps the four providers; the instance create() with no arguments is
   * the one that builds.
   */
  public static Factory<DeviceSignInAction> create(Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthStore> authStoreProvider) {    return new ProfileUsecaseFactory(remoteDataSourceProvider, appPreferencesProvider, deviceInfoProvider, authStoreProvider);
  }
}
