/*
 * Builds a new ClearMediaTokenAction from AppPreferences on each request. It takes the same single
 * dependency as ShareUsecaseFactory but produces a different action type.
 */
package com.brirario.domain.action;

import com.brirario.domain.core.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheUsecaseFactory implements Factory<ClearMediaTokenAction> {
  private final Provider<AppPreferences> appPreferencesProvider;

  @Override
  public ClearMediaTokenAction get() {  
    return create();
  }

  public CacheUsecaseFactory(Provider<AppPreferences> appPreferencesProvider) {  
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * AppPreferences is fetched per call, so each action holds whatever instance
   * appPreferencesProvider returns at that moment.
   */
  public ClearMediaTokenAction create() {    return new ClearMediaTokenAction(appPreferencesProvider.get());
  }

  public static Factory<ClearMediaTokenAction> create(Provider<AppPreferences> appPreferencesProvider) {    return new CacheUsecaseFactory(appPreferencesProvider);
  }
}
