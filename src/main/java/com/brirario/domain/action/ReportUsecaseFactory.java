/*
 * Builds a new UpdateLicenseCommand on each request from a RemoteDataSource, AppPreferences,
 * DeviceInfo and AuthStore. It uses the same four providers as ProfileUsecaseFactory and
 * SearchUsecaseFactory, and does no members injection.
 */
package com.brirario.domain.action;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.module.RemoteDataSource;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportUsecaseFactory implements Factory<UpdateLicenseCommand> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AuthStore> authStoreProvider;

  @Override
  public UpdateLicenseCommand get() {  
    return create();
  }

  /**
   * Assertions guard against null only when enabled; a null stored otherwise fails on the first
   * create().
   */
  public ReportUsecaseFactory(Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthStore> authStoreProvider) {  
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
   * Each call makes four provider calls left to right; if one throws, no command is returned.
   * Whether two commands share an AuthStore depends on authStoreProvider.
   */
  public UpdateLicenseCommand create() {    return new UpdateLicenseCommand(remoteDataSourceProvider.get(), appPreferencesProvider.get(), deviceInfoProvider.get(), authStoreProvider.get());
  }

  /**
   * Only wraps the providers; building happens later through get() or the no-argument create().
   */
  public static Factory<UpdateLicenseCommand> create(Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthStore> authStoreProvider) {    return new ReportUsecaseFactory(remoteDataSourceProvider, appPreferencesProvider, deviceInfoProvider, authStoreProvider);
  }
}
