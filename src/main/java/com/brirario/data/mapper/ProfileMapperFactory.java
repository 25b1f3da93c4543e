/*
 * Builds a new SearchStore from a RemoteSourceFactory each time it is asked; get() forwards to the
 * no-argument create().
 */
package com.brirario.data.mapper;

import com.brirario.data.mapper.model.RemoteSourceFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileMapperFactory implements Factory<SearchStore> {
  private final Provider<RemoteSourceFactory> providerProvider;

  @Override
  public SearchStore get() {  
    return create();
  }

  public ProfileMapperFactory(Provider<RemoteSourceFactory> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public SearchStore create() {    return new SearchStore(providerProvider.get());
  }

  /**
   * This static overload takes a provider and returns a factory, while the instance create() takes
   * nothing and returns a built SearchStore.
   */
  public static Factory<SearchStore> create(Provider<RemoteSourceFactory> providerProvider) {    return new ProfileMapperFactory(providerProvider);
  }
}
