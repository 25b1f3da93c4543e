/*
 * Creates TabBarEventsUseCase objects on each get() call, using a ThreadExecutor, a SingleSupplier
 * and a TabBarEventsObserver read from three providers, then completes them with the members
 * injector. TabBarEventsObserver is referenced without an import, so it lives in this same
 * package.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class StoreMediaInteractorFactory implements Factory<TabBarEventsUseCase> {
  private final MembersInjector<TabBarEventsUseCase> membersInjector;

  private final Provider<ThreadExecutor> configProvider;

  private final Provider<SingleSupplier> storeProvider;

  /**
   * Provides the TabBarEventsObserver passed third to the use case; each get() asks it again
   * rather than reusing an earlier value.
   */
  private final Provider<TabBarEventsObserver> mediaProvider;

  /**
   * The checks below run only with assertions enabled; otherwise a null provider is accepted and
   * fails at get().
   */
  public StoreMediaInteractorFactory(
      MembersInjector<TabBarEventsUseCase> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<TabBarEventsObserver> mediaProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert mediaProvider != null;
    this.mediaProvider = mediaProvider;
  }

  @Override
  public TabBarEventsUseCase get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new TabBarEventsUseCase(
            configProvider.get(), storeProvider.get(), mediaProvider.get()));
  }

  public static Factory<TabBarEventsUseCase> create(
      MembersInjector<TabBarEventsUseCase> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<TabBarEventsObserver> mediaProvider) {
    return new StoreMediaInteractorFactory(
        membersInjector, configProvider, storeProvider, mediaProvider);
  }
}
