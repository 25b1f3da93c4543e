/*
 * Supplies a String from ApiConfig.getApiKey each time get is called. A null from the module is
 * turned into a NullPointerException by Preconditions.checkNotNull.
 */
package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceKeyProvider implements Factory<String> {
  private final ApiConfig module;

  public PreferenceKeyProvider(ApiConfig module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String stringToHash = providePreferenceKey();
    return stringToHash;
  }

  public String providePreferenceKey() {
    String local = module.getApiKey();
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApiConfig module) {
    return new PreferenceKeyProvider(module);
  }
}
