/*
 * Builds a new AttainLicenseCommand on each request from a RemoteDataSource, AppPreferences,
 * DeviceInfo and AuthStore. FeedUsecaseFactory takes the same four providers for
 * AttainLicenseSilentCommand but adds a members-injection step, which this factory leaves out.
 */
package com.brirario.domain.action;

import com.brirario.data.entity.auth.DeviceInfo;
import com.brirario.data.module.RemoteDataSource;
import com.brirario.domain.auth.AuthStore;
import com.brirario.domain.core.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchUsecaseFactory implements Factory<AttainLicenseCommand> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AuthStore> authStoreProvider;

  @Override
  public AttainLicenseCommand get() {  
    return create();
  }

  /**
   * Null checks are active only under -ea; a null provider stored without them fails in create().
   */
  public SearchUsecaseFactory(Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthStore> authStoreProvider) {  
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
   * Four provider calls per request, in argument order; two requests therefore make eight provider
   * calls and two separate commands.
   */
  public AttainLicenseCommand create() {    return new AttainLicenseCommand(remoteDataSourceProvider.get(), appPreferencesProvider.get(), deviceInfoProvider.get(), authStoreProvider.get());
  }

  /**
   * Static overload that stores the providers in a new factory and builds no command yet.
   */
  public static Factory<AttainLicenseCommand> create(Provider<RemoteDataSource> remoteDataSourceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthStore> authStoreProvider) {    return new SearchUsecaseFactory(remoteDataSourceProvider, appPreferencesProvider, deviceInfoProvider, authStoreProvider);
  }
}
