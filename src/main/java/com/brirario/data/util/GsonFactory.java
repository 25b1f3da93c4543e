/*
 * Builds a new GsonWrapper around the Gson instance its provider yields; get() forwards to the
 * no-argument create().
 */
package com.brirario.data.util;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GsonFactory implements Factory<GsonWrapper> {
  private final Provider<Gson> providerProvider;

  @Override
  public GsonWrapper get() {  
    return create();
  }

  public GsonFactory(Provider<Gson> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  /**
   * One providerProvider.get() call is made per wrapper, so whether wrappers share one Gson
   * depends on that provider.
   */
  public GsonWrapper create() {    return new GsonWrapper(providerProvider.get());
  }

  public static Factory<GsonWrapper> create(Provider<Gson> providerProvider) {    return new GsonFactory(providerProvider);
  }
}
