/*
 * Supplies a String from NetworkModule.getAuthorizationUrl on every get. A null result from the
 * module is turned into a NullPointerException by Preconditions.checkNotNull, and nothing is
 * cached between calls.
 */
package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiSecretProvider implements Factory<String> {
  private final NetworkModule module;

  public ApiSecretProvider(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String stringToHash = provideApiSecret();
    return stringToHash;
  }

  public String provideApiSecret() {
    String local = module.getAuthorizationUrl();
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new ApiSecretProvider(module);
  }
}
