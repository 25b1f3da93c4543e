/*
 * Produces FetchTrackById instances, each built from the current values of a Scheduler provider
 * and a SingleSupplier provider and then handed to the members injector, whose return value is the
 * same instance. The three references set in the constructor are the only state.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class ScheduledInteractorFactory implements Factory<FetchTrackById> {
  private final MembersInjector<FetchTrackById> membersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSupplier> storeProvider;

  /**
   * With assertions disabled these checks do nothing, so a null provider is only noticed when
   * get() calls it.
   */
  public ScheduledInteractorFactory(
      MembersInjector<FetchTrackById> membersInjector,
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
  public FetchTrackById get() {
    return MembersInjectors.injectMembers(
        membersInjector, new FetchTrackById(schedulerProvider.get(), storeProvider.get()));
  }

  public static Factory<FetchTrackById> create(
      MembersInjector<FetchTrackById> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> storeProvider) {
    return new ScheduledInteractorFactory(membersInjector, schedulerProvider, storeProvider);
  }
}
