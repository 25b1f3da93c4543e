/*
 * Each get call asks ApiConfig.createGson for a Gson and null-checks the result with
 * Preconditions.checkNotNull.
 */
package com.dorrazo.dorrazo.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson instance from ApiConfig.createGson.
 */
public final class GsonProvider implements Factory<Gson> {
  private final ApiConfig module;

  public GsonProvider(ApiConfig module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    // Nothing is stored between calls, so each get reaches createGson again.
    Gson stringToHash = provideGson();
    return stringToHash;
  }

  public Gson provideGson() {
    Gson local = module.createGson();
    // A null Gson from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ApiConfig module) {
    return new GsonProvider(module);
  }
}
