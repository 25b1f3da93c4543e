/*
 * Supplies a String by calling NetworkModule.getEnvironment on every get. The result goes through
 * Preconditions.checkNotNull, which throws a NullPointerException with the given message when the
 * module returns null. Nothing is cached.
 */
package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiKeyProvider implements Factory<String> {
  private final NetworkModule module;

  public ApiKeyProvider(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String stringToHash = provideApiKey();
    return stringToHash;
  }

  public String provideApiKey() {
    String local = module.getEnvironment();
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new ApiKeyProvider(module);
  }
}
