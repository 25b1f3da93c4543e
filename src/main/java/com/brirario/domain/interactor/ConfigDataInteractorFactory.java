/*
 * Supplies a fresh ObserveNetworkConnected on each get() call, built from a ThreadExecutor, a
 * SingleSupplier and a NetworkStateObservable taken from three providers. Constructor arguments
 * come first; then the members injector fills any injectable members of the new object, so those
 * members are not yet set while its constructor runs. create is a static shortcut to the
 * constructor.
 */
package com.brirario.domain.interactor;

import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ConfigDataInteractorFactory implements Factory<ObserveNetworkConnected> {
  private final MembersInjector<ObserveNetworkConnected> membersInjector;

  private final Provider<ThreadExecutor> configProvider;

  private final Provider<SingleSupplier> storeProvider;

  private final Provider<NetworkStateObservable> dataProvider;

  public ConfigDataInteractorFactory(
      MembersInjector<ObserveNetworkConnected> membersInjector,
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
  public ObserveNetworkConnected get() {
    // Java evaluates the three provider calls left to right, so the executor is fetched before the
    // supplier and the observable. Whether each is new or shared depends on how those providers
    // were bound.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ObserveNetworkConnected(
            configProvider.get(), storeProvider.get(), dataProvider.get()));
  }

  public static Factory<ObserveNetworkConnected> create(
      MembersInjector<ObserveNetworkConnected> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<NetworkStateObservable> dataProvider) {
    return new ConfigDataInteractorFactory(
        membersInjector, configProvider, storeProvider, dataProvider);
  }
}
