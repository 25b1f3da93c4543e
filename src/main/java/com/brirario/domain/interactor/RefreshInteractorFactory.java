/*
 * Builds IsTrackDownloaded objects for callers of get(). A Scheduler and a SingleSupplier come
 * from the two providers, the constructor receives them in that order, and the members injector
 * then completes the new object. create is equivalent to calling the constructor.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class RefreshInteractorFactory implements Factory<IsTrackDownloaded> {
  private final MembersInjector<IsTrackDownloaded> membersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSupplier> storeProvider;

  public RefreshInteractorFactory(
      MembersInjector<IsTrackDownloaded> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> storeProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public IsTrackDownloaded get() {
    // No caching happens here, so two get() calls give two distinct IsTrackDownloaded objects and
    // read each provider twice.
    return MembersInjectors.injectMembers(
        membersInjector, new IsTrackDownloaded(schedulerProvider.get(), storeProvider.get()));
  }

  public static Factory<IsTrackDownloaded> create(
      MembersInjector<IsTrackDownloaded> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> storeProvider) {
    return new RefreshInteractorFactory(membersInjector, schedulerProvider, storeProvider);
  }
}
