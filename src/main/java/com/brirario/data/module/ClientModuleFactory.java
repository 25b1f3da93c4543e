/*
 * Builds a new NetworkRetryPolicy from a NetworkStateObservable on each request.
 * ConfigModuleFactory is a Factory<NetworkStateObservable>, so it can feed this one, and then
 * every policy gets its own new observable.
 */
package com.brirario.data.module;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientModuleFactory implements Factory<NetworkRetryPolicy> {
  private final Provider<NetworkStateObservable> stateObservableProvider;

  @Override
  public NetworkRetryPolicy get() {  
    return create();
  }

  public ClientModuleFactory(Provider<NetworkStateObservable> stateObservableProvider) {  
    assert stateObservableProvider != null;
    this.stateObservableProvider = stateObservableProvider;
  }

  /**
   * The observable is fetched anew for each policy, so one policy and its observable are paired
   * one to one unless the provider returns a shared instance.
   */
  public NetworkRetryPolicy create() {    return new NetworkRetryPolicy(stateObservableProvider.get());
  }

  public static Factory<NetworkRetryPolicy> create(Provider<NetworkStateObservable> stateObservableProvider) {    return new ClientModuleFactory(stateObservableProvider);
  }
}
