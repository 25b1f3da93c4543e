/*
 * Builds a new UrlStore around the RemoteSourceFactory its provider yields; get() forwards to the
 * no-argument create(), and the static create() only wraps a provider in this factory.
 */
package com.brirario.data.mapper;

import com.brirario.data.mapper.model.RemoteSourceFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemMapperFactory implements Factory<UrlStore> {
  private final Provider<RemoteSourceFactory> providerProvider;

  @Override
  public UrlStore get() {  
    return create();
  }

  public ItemMapperFactory(Provider<RemoteSourceFactory> providerProvider) {  
    // The check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException on the first get().
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public UrlStore create() {    return new UrlStore(providerProvider.get());
  }

  public static Factory<UrlStore> create(Provider<RemoteSourceFactory> providerProvider) {    return new ItemMapperFactory(providerProvider);
  }
}
