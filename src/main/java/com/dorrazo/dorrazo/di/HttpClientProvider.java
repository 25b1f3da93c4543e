package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import okhttp3.t;

/**
 * Supplies the okhttp3 t client directly from NetworkModule.provideHttpClient.
 */
public final class HttpClientProvider implements Factory<t> {
  private final NetworkModule module;

  public HttpClientProvider(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public t get() {
    t stringToHash = provideHttpClient();
    return stringToHash;
  }

  /**
   * Unlike the other providers here, it returns the module's value as is, with no null check.
   */
  public t provideHttpClient() {
    t local = module.provideHttpClient();
    return local;
  }

  public static Factory<t> create(NetworkModule module) {
    return new HttpClientProvider(module);
  }
}
