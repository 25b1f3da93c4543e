/*
 * Hands out a new IsTrackCached for every get() call, constructed with an rx Scheduler and a
 * SingleSupplier from the stored providers and then run through the members injector. The factory
 * keeps only the three references it was given and no other state.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class DownloadInteractorFactory2 implements Factory<IsTrackCached> {
  private final MembersInjector<IsTrackCached> membersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSupplier> storeProvider;

  public DownloadInteractorFactory2(
      MembersInjector<IsTrackCached> membersInjector,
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
  public IsTrackCached get() {
    // injectMembers applies the injector to the freshly built object and returns that same object,
    // which is why its result can be returned directly.
    return MembersInjectors.injectMembers(
        membersInjector, new IsTrackCached(schedulerProvider.get(), storeProvider.get()));
  }

  public static Factory<IsTrackCached> create(
      MembersInjector<IsTrackCached> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> storeProvider) {
    return new DownloadInteractorFactory2(membersInjector, schedulerProvider, storeProvider);
  }
}
