/*
 * Builds a new UserStore from a RemoteSourceFactory each time it is asked; get() forwards to the
 * no-argument create().
 */
package com.brirario.data.mapper;

import com.brirario.data.mapper.model.RemoteSourceFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsMapperFactory implements Factory<UserStore> {
  private final Provider<RemoteSourceFactory> providerProvider;

  @Override
  public UserStore get() {  
    return create();
  }

  public SettingsMapperFactory(Provider<RemoteSourceFactory> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  /**
   * Whether the UserStore receives a new or a shared RemoteSourceFactory depends entirely on what
   * providerProvider returns.
   */
  public UserStore create() {    return new UserStore(providerProvider.get());
  }

  public static Factory<UserStore> create(Provider<RemoteSourceFactory> providerProvider) {    return new SettingsMapperFactory(providerProvider);
  }
}
