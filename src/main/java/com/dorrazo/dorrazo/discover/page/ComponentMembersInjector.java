/*
 * Fills six fields of an existing DiscoverFragment from providers fixed at construction. The
 * fields cover scroll position publishing, network state, tab bar events, tab deactivation and
 * screen modules. create forwards its six providers to the constructor in the same order, and
 * injectMembers asks each provider once per call, in field order.
 */
package com.dorrazo.dorrazo.discover.page;

import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.interactor.ObserveNetworkStatus;
import com.brirario.domain.interactor.ScrollPositionPublisher;
import com.brirario.domain.interactor.ScreenModulesInteractor;
import com.brirario.domain.interactor.TabBarEventsUseCase;
import com.brirario.domain.interactor.TabLosingActiveStateObservable;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ComponentMembersInjector implements MembersInjector<DiscoverFragment> {
  /**
   * Use injectMembers to see which fragment field each provider feeds; for example,
   * listenerProvider fills scrollUseCase.
   */
  private final Provider<ScrollPositionPublisher> listenerProvider;

  private final Provider<NetworkStateObservable> dataSourceProvider;

  private final Provider<ObserveNetworkStatus> fetchProvider;

  private final Provider<TabBarEventsUseCase> syncProvider;

  private final Provider<TabLosingActiveStateObservable> cacheProvider;

  private final Provider<ScreenModulesInteractor> playerProvider;

  public ComponentMembersInjector(
          Provider<ScrollPositionPublisher> listenerProvider,
          Provider<NetworkStateObservable> dataSourceProvider,
          Provider<ObserveNetworkStatus> fetchProvider,
          Provider<TabBarEventsUseCase> syncProvider,
          Provider<TabLosingActiveStateObservable> cacheProvider,
          Provider<ScreenModulesInteractor> playerProvider) {
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert fetchProvider != null;
    this.fetchProvider = fetchProvider;
    assert syncProvider != null;
    this.syncProvider = syncProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
          Provider<ScrollPositionPublisher> listenerProvider,
          Provider<NetworkStateObservable> dataSourceProvider,
          Provider<ObserveNetworkStatus> fetchProvider,
          Provider<TabBarEventsUseCase> syncProvider,
          Provider<TabLosingActiveStateObservable> cacheProvider,
          Provider<ScreenModulesInteractor> playerProvider) {
    // All six provider types differ, so swapping two arguments here or at any caller fails to
    // compile rather than miswiring the fragment.
    return new ComponentMembersInjector(
            listenerProvider,
            dataSourceProvider,
            fetchProvider,
            syncProvider,
            cacheProvider,
            playerProvider
    );
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // A null fragment is rejected before any provider is called, so no field is half-filled on
    // that path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled top to bottom. If a provider throws, the fields after it keep their
    // earlier values; a failure at playerProvider, for example, leaves only getDiscovery unset.
    instance.scrollUseCase = listenerProvider.get();
    instance.networkStateObservable = dataSourceProvider.get();
    instance.observeNetworkStateUseCase = fetchProvider.get();
    instance.observeTabBarEventsUseCase = syncProvider.get();
    instance.tabLosingActiveStateObservable = cacheProvider.get();
    instance.getDiscovery = playerProvider.get();
  }
}
