/*
 * Injects six observables and use cases into an existing SearchFragment2. They cover scroll
 * position, network state from both the data module and the domain interactor, tab bar events,
 * tabs losing active state, and screen modules. Providers are kept by the constructor or create
 * and read only in injectMembers, once each per call, in a fixed order.
 */
package com.dorrazo.dorrazo.search;

import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.interactor.GetScreenModules;
import com.brirario.domain.interactor.ObserveNetworkStatus;
import com.brirario.domain.interactor.ScrollPositionPublisher;
import com.brirario.domain.interactor.TabBarEventsUseCase;
import com.brirario.domain.interactor.TabLosingActiveStateObservable;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchQueryInjector implements MembersInjector<SearchFragment2> {
  private final Provider<ScrollPositionPublisher> queryInteractorProvider;

  private final Provider<NetworkStateObservable> cacheProvider;

  private final Provider<ObserveNetworkStatus> resultInteractorProvider;

  private final Provider<TabBarEventsUseCase> historyInteractorProvider;

  private final Provider<TabLosingActiveStateObservable> suggestionInteractorProvider;

  private final Provider<GetScreenModules> userInteractorProvider;

  public SearchQueryInjector(Provider<ScrollPositionPublisher> queryInteractorProvider, Provider<NetworkStateObservable> cacheProvider, Provider<ObserveNetworkStatus> resultInteractorProvider, Provider<TabBarEventsUseCase> historyInteractorProvider, Provider<TabLosingActiveStateObservable> suggestionInteractorProvider, Provider<GetScreenModules> userInteractorProvider) {  
    // These asserts are skipped when assertions are disabled. A null provider then surfaces as a
    // NullPointerException at its get() call during injection.
    assert queryInteractorProvider != null;
    this.queryInteractorProvider = queryInteractorProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert resultInteractorProvider != null;
    this.resultInteractorProvider = resultInteractorProvider;
    assert historyInteractorProvider != null;
    this.historyInteractorProvider = historyInteractorProvider;
    assert suggestionInteractorProvider != null;
    this.suggestionInteractorProvider = suggestionInteractorProvider;
    assert userInteractorProvider != null;
    this.userInteractorProvider = userInteractorProvider;
  }

  public static MembersInjector<SearchFragment2> create(Provider<ScrollPositionPublisher> queryInteractorProvider, Provider<NetworkStateObservable> cacheProvider, Provider<ObserveNetworkStatus> resultInteractorProvider, Provider<TabBarEventsUseCase> historyInteractorProvider, Provider<TabLosingActiveStateObservable> suggestionInteractorProvider, Provider<GetScreenModules> userInteractorProvider) {  
      return new SearchQueryInjector(queryInteractorProvider, cacheProvider, resultInteractorProvider, historyInteractorProvider, suggestionInteractorProvider, userInteractorProvider);
  }

  @Override
  public void injectMembers(SearchFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // Assignments proceed top to bottom without rollback. A throwing provider leaves the
        // fields before it set and the ones after it unchanged.
        instance.scrollUseCase = queryInteractorProvider.get();
        // The field names differ from the provider names. cacheProvider supplies
        // networkStateObservable, and resultInteractorProvider supplies
        // observeNetworkStateUseCase.
        instance.networkStateObservable = cacheProvider.get();
        instance.observeNetworkStateUseCase = resultInteractorProvider.get();
        // historyInteractorProvider supplies the TabBarEventsUseCase, and
        // suggestionInteractorProvider supplies the TabLosingActiveStateObservable.
        instance.observeTabBarEventsUseCase = historyInteractorProvider.get();
        instance.tabLosingActiveStateObservable = suggestionInteractorProvider.get();
        // userInteractorProvider yields a GetScreenModules, which is stored as
        // getBrowseScreenUseCase.
        instance.getBrowseScreenUseCase = userInteractorProvider.get();
  }

}
