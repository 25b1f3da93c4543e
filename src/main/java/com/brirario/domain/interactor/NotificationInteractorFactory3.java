/*
 * Supplies PlaylistPropertyUpdate instances. Each get() reads a Scheduler and a SingleSupplier
 * from its providers, constructs the object with them, then lets the members injector complete it.
 * create returns a new factory wrapping the given providers rather than a shared one.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class NotificationInteractorFactory3 implements Factory<PlaylistPropertyUpdate> {
  private final MembersInjector<PlaylistPropertyUpdate> membersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSupplier> storeProvider;

  /**
   * Null providers are caught here only when assertions are enabled; without them the failure
   * moves to the first get(), where calling get() on the null provider throws.
   */
  public NotificationInteractorFactory3(
      MembersInjector<PlaylistPropertyUpdate> membersInjector,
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
  public PlaylistPropertyUpdate get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PlaylistPropertyUpdate(schedulerProvider.get(), storeProvider.get()));
  }

  public static Factory<PlaylistPropertyUpdate> create(
      MembersInjector<PlaylistPropertyUpdate> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> storeProvider) {
    return new NotificationInteractorFactory3(membersInjector, schedulerProvider, storeProvider);
  }
}
