/*
 * Fills the five dependency fields of a BaseTabFragment from five providers. create or the
 * constructor stores the providers once. injectMembers is then called for each fragment after it
 * has been built, and it pulls one value from every provider. The fragment's fields stay null
 * until that call. Whether two fragments end up sharing a value depends on how each provider is
 * bound.
 */
package com.dorrazo.dorrazo.base;

import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.interactor.ObserveNetworkStatus;
import com.brirario.domain.interactor.ScrollPositionPublisher;
import com.brirario.domain.interactor.TabBarEventsUseCase;
import com.brirario.domain.interactor.TabLosingActiveStateObservable;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoreActivityMembersInjector implements MembersInjector<BaseTabFragment> {
  private final Provider<NetworkStateObservable> networkStateObservableProvider;
  private final Provider<ObserveNetworkStatus> observeNetworkStatusProvider;
  private final Provider<ScrollPositionPublisher> scrollPublisherProvider;
  private final Provider<TabBarEventsUseCase> tabBarEventsUseCaseProvider;
  private final Provider<TabLosingActiveStateObservable> tabStateHolderProvider;

  /**
   * Stores each provider in its matching field. The assert lines run only when JVM assertions are
   * enabled. Without them a null provider is accepted here and fails with a NullPointerException
   * at the first injectMembers call.
   */
  public CoreActivityMembersInjector(Provider<ScrollPositionPublisher> scrollPublisherProvider, Provider<NetworkStateObservable> networkStateObservableProvider, Provider<ObserveNetworkStatus> observeNetworkStatusProvider, Provider<TabBarEventsUseCase> tabBarEventsUseCaseProvider, Provider<TabLosingActiveStateObservable> tabStateHolderProvider) {
    assert scrollPublisherProvider != null;
    this.scrollPublisherProvider = scrollPublisherProvider;
    assert networkStateObservableProvider != null;
    this.networkStateObservableProvider = networkStateObservableProvider;
    assert observeNetworkStatusProvider != null;
    this.observeNetworkStatusProvider = observeNetworkStatusProvider;
    assert tabBarEventsUseCaseProvider != null;
    this.tabBarEventsUseCaseProvider = tabBarEventsUseCaseProvider;
    assert tabStateHolderProvider != null;
    this.tabStateHolderProvider = tabStateHolderProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. Every parameter has a distinct type,
   * so swapping two arguments fails to compile.
   */
  public static MembersInjector<BaseTabFragment> create(Provider<ScrollPositionPublisher> scrollPublisherProvider, Provider<NetworkStateObservable> networkStateObservableProvider, Provider<ObserveNetworkStatus> observeNetworkStatusProvider, Provider<TabBarEventsUseCase> tabBarEventsUseCaseProvider, Provider<TabLosingActiveStateObservable> tabStateHolderProvider) {
    return new CoreActivityMembersInjector(scrollPublisherProvider, networkStateObservableProvider, observeNetworkStatusProvider, tabBarEventsUseCaseProvider, tabStateHolderProvider);
  }

  @Override
  public void injectMembers(BaseTabFragment instance) {
    // A null target is rejected before any provider is touched, so no get() call runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one after another in this order, so if a provider's get() throws, the fields
    // after it stay unassigned.
    instance.scrollUseCase = this.scrollPublisherProvider.get();
    instance.networkStateObservable = this.networkStateObservableProvider.get();
    instance.observeNetworkStateUseCase = this.observeNetworkStatusProvider.get();
    instance.observeTabBarEventsUseCase = this.tabBarEventsUseCaseProvider.get();
    instance.tabLosingActiveStateObservable = this.tabStateHolderProvider.get();
  }
}
