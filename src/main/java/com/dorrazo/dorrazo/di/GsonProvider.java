package com.dorrazo.dorrazo.di;

import com.google.gson.e;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson e instance from ApiConfig.createGson.
 */
public final class GsonProvider implements Factory<e> {
  private final ApiConfig module;

  public GsonProvider(ApiConfig module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A new call to createGson on every get(); no caching here.
   */
  @Override
  public e get() {
    e stringToHash = provideGson();
    return stringToHash;
  }

  public e provideGson() {
    // A null result throws NullPointerException.
    e local = module.createGson();
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<e> create(ApiConfig module) {
    return new GsonProvider(module);
  }
}
