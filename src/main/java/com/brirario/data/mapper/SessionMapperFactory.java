/*
 * Builds a new TrackStore around the RemoteSourceFactory its provider yields; get() forwards to
 * the no-argument create().
 */
package com.brirario.data.mapper;

import com.brirario.data.mapper.model.RemoteSourceFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionMapperFactory implements Factory<TrackStore> {
  private final Provider<RemoteSourceFactory> providerProvider;

  @Override
  public TrackStore get() {  
    return create();
  }

  public SessionMapperFactory(Provider<RemoteSourceFactory> providerProvider) {  
    // Only checked with assertions on; without them a null gets through and breaks at the first
    // create().
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public TrackStore create() {    return new TrackStore(providerProvider.get());
  }

  public static Factory<TrackStore> create(Provider<RemoteSourceFactory> providerProvider) {    return new SessionMapperFactory(providerProvider);
  }
}
