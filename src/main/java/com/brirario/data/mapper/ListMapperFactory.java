/*
 * Builds a new RawComponentStore from a RemoteSourceFactory on every request, with get()
 * forwarding to the no-argument create().
 */
package com.brirario.data.mapper;

import com.brirario.data.mapper.model.RemoteSourceFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListMapperFactory implements Factory<RawComponentStore> {
  private final Provider<RemoteSourceFactory> providerProvider;

  @Override
  public RawComponentStore get() {  
    return create();
  }

  public ListMapperFactory(Provider<RemoteSourceFactory> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  /**
   * The provider is asked again on each call, so three get() calls build three RawComponentStore
   * objects and make three providerProvider.get() calls.
   */
  public RawComponentStore create() {    return new RawComponentStore(providerProvider.get());
  }

  public static Factory<RawComponentStore> create(Provider<RemoteSourceFactory> providerProvider) {    return new ListMapperFactory(providerProvider);
  }
}
