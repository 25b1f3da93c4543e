/*
 * Builds a new ClearTokenAction from AppPreferences on each request. It has the same single
 * dependency as CacheUsecaseFactory, which builds ClearMediaTokenAction instead.
 */
package com.brirario.domain.action;

import com.brirario.domain.core.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareUsecaseFactory implements Factory<ClearTokenAction> {
  private final Provider<AppPreferences> appPreferencesProvider;

  @Override
  public ClearTokenAction get() {  
    return create();
  }

  public ShareUsecaseFactory(Provider<AppPreferences> appPreferencesProvider) {  
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * AppPreferences is fetched per call, so each ClearTokenAction holds whatever
   * appPreferencesProvider returns at that moment.
   */
  public ClearTokenAction create() {    return new ClearTokenAction(appPreferencesProvider.get());
  }

  public static Factory<ClearTokenAction> create(Provider<AppPreferences> appPreferencesProvider) {    return new ShareUsecaseFactory(appPreferencesProvider);
  }
}
