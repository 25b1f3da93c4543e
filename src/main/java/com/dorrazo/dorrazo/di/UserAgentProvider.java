/*
 * Supplies a String by calling NetworkModule.getPartnerBaseUrl on every get.
 * Preconditions.checkNotNull throws a NullPointerException with the given message when the module
 * returns null, so consumers never see null.
 */
package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAgentProvider implements Factory<String> {
  private final NetworkModule module;

  public UserAgentProvider(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String stringToHash = provideUserAgent();
    return stringToHash;
  }

  public String provideUserAgent() {
    String local = module.getPartnerBaseUrl();
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new UserAgentProvider(module);
  }
}
