/*
 * Builds a new RxDataStore from a RemoteSourceFactory on each request; get() forwards to the
 * no-argument create().
 */
package com.brirario.data.mapper;

import com.brirario.data.mapper.model.RemoteSourceFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderMapperFactory implements Factory<RxDataStore> {
  private final Provider<RemoteSourceFactory> providerProvider;

  @Override
  public RxDataStore get() {  
    // Nothing is cached here, so two calls return two distinct RxDataStore objects and no caller
    // shares one through this factory alone.
    return create();
  }

  public ProviderMapperFactory(Provider<RemoteSourceFactory> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public RxDataStore create() {    return new RxDataStore(providerProvider.get());
  }

  public static Factory<RxDataStore> create(Provider<RemoteSourceFactory> providerProvider) {    return new ProviderMapperFactory(providerProvider);
  }
}
