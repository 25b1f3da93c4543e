/*
 * Produces an ObserveNetworkStatus each time get() is called, from a ThreadExecutor, a
 * SingleSupplier and a NetworkStateObservable. The object is constructed first and then passed
 * through the members injector, which returns that same instance, so callers receive a fully
 * injected object. No instance is cached here, so repeated calls yield separate objects.
 */
package com.brirario.domain.interactor;

import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ConfigDataStoreInteractorFactory implements Factory<ObserveNetworkStatus> {
  private final MembersInjector<ObserveNetworkStatus> membersInjector;

  private final Provider<ThreadExecutor> configProvider;

  private final Provider<SingleSupplier> storeProvider;

  private final Provider<NetworkStateObservable> dataProvider;

  /**
   * Each assert guards one provider, but only with assertions enabled; with them off, a null
   * provider is kept and surfaces as a NullPointerException inside get().
   */
  public ConfigDataStoreInteractorFactory(
      MembersInjector<ObserveNetworkStatus> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<NetworkStateObservable> dataProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public ObserveNetworkStatus get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ObserveNetworkStatus(
            configProvider.get(), storeProvider.get(), dataProvider.get()));
  }

  public static Factory<ObserveNetworkStatus> create(
      MembersInjector<ObserveNetworkStatus> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<NetworkStateObservable> dataProvider) {
    return new ConfigDataStoreInteractorFactory(
        membersInjector, configProvider, storeProvider, dataProvider);
  }
}
