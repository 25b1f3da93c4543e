/*
 * Builds a String by passing a String and an Integer from two Providers to
 * NetworkModule.getDeviceAuthorizationUrl.
 */
package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServerUrlProvider implements Factory<String> {
  private final NetworkModule module;

  /**
   * The two inputs have different types, String and Integer, so the compiler keeps them from being
   * swapped between constructor arguments.
   */
  private final Provider<String> urlProvider;

  private final Provider<Integer> versionProvider;

  public ServerUrlProvider(
      NetworkModule module,
      Provider<String> urlProvider,
      Provider<Integer> versionProvider) {
    assert module != null;
    this.module = module;
    assert urlProvider != null;
    this.urlProvider = urlProvider;
    assert versionProvider != null;
    this.versionProvider = versionProvider;
  }

  @Override
  public String get() {
    String stringToHash = provideServerUrl();
    return stringToHash;
  }

  public String provideServerUrl() {
    // urlProvider.get is evaluated before versionProvider.get, and both are queried again on every
    // call because nothing is cached.
    String local = module.getDeviceAuthorizationUrl(urlProvider.get(), versionProvider.get());
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      NetworkModule module,
      Provider<String> urlProvider,
      Provider<Integer> versionProvider) {
    return new ServerUrlProvider(module, urlProvider, versionProvider);
  }
}
