/*
 * Supplies a new IsTrackSaved on each get() call from a Scheduler and a SingleSupplier, completing
 * each with the members injector before returning it. Members set by the injector are filled only
 * after the constructor finishes, so the constructor sees just its two arguments.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class SchedulerInteractorFactory implements Factory<IsTrackSaved> {
  private final MembersInjector<IsTrackSaved> membersInjector;

  /**
   * The Scheduler handed to IsTrackSaved comes from this provider; this factory never chooses or
   * changes it.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSupplier> storeProvider;

  public SchedulerInteractorFactory(
      MembersInjector<IsTrackSaved> membersInjector,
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
  public IsTrackSaved get() {
    return MembersInjectors.injectMembers(
        membersInjector, new IsTrackSaved(schedulerProvider.get(), storeProvider.get()));
  }

  public static Factory<IsTrackSaved> create(
      MembersInjector<IsTrackSaved> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> storeProvider) {
    return new SchedulerInteractorFactory(membersInjector, schedulerProvider, storeProvider);
  }
}
