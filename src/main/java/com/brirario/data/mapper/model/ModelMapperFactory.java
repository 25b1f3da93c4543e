/*
 * Builds a new RemoteSourceFactory around a RemoteDataSource on each request. Because it
 * implements Factory<RemoteSourceFactory>, it can serve as the provider that the store factories
 * in com.brirario.data.mapper take.
 */
package com.brirario.data.mapper.model;

import com.brirario.data.module.RemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelMapperFactory implements Factory<RemoteSourceFactory> {
  private final Provider<RemoteDataSource> providerProvider;

  @Override
  public RemoteSourceFactory get() {  
    return create();
  }

  public ModelMapperFactory(Provider<RemoteDataSource> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call asks providerProvider for a RemoteDataSource and wraps it in a new
   * RemoteSourceFactory.
   */
  public RemoteSourceFactory create() {    return new RemoteSourceFactory(providerProvider.get());
  }

  public static Factory<RemoteSourceFactory> create(Provider<RemoteDataSource> providerProvider) {    return new ModelMapperFactory(providerProvider);
  }
}
