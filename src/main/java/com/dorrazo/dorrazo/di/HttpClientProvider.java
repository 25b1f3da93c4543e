/*
 * Each get call returns whatever NetworkModule.provideHttpClient gives back.
 */
package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * Supplies the okhttp3 OkHttpClient directly from NetworkModule.provideHttpClient.
 */
public final class HttpClientProvider implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public HttpClientProvider(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient stringToHash = provideHttpClient();
    return stringToHash;
  }

  public OkHttpClient provideHttpClient() {
    OkHttpClient local = module.provideHttpClient();
    // No checkNotNull is applied here, unlike the other providers in this package, so a null
    // client from the module reaches the caller unchanged.
    return local;
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {
    return new HttpClientProvider(module);
  }
}
