/*
 * Produces LoadFollowedItemsInteractor instances. The static create captures a members injector
 * plus Scheduler and SingleSupplier providers. Each create() constructs an interactor from their
 * current values, runs member injection on it and returns it.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

public final class PlaylistInteractorFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<LoadFollowedItemsInteractor> injector;
  private final javax.inject.Provider<Scheduler> scheduler;
  private final javax.inject.Provider<SingleSupplier> repository;

  /**
   * The asserts reject null arguments only when assertions are on; otherwise nulls are kept and
   * fail on first use.
   */
  public PlaylistInteractorFactory(dagger.MembersInjector<LoadFollowedItemsInteractor> injector,
      javax.inject.Provider<Scheduler> scheduler, javax.inject.Provider<SingleSupplier> repository) {
    assert injector != null;
    this.injector = injector;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert repository != null;
    this.repository = repository;
  }

  /**
   * Declared to return Object because the class implements Factory without a type argument.
   */
  @Override
  public Object get() {
    return create();
  }

  /**
   * A new instance is built on every call, calling scheduler.get() before repository.get().
   */
  public LoadFollowedItemsInteractor create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector, new LoadFollowedItemsInteractor(scheduler.get(), repository.get()));
  }

  public static dagger.internal.Factory<LoadFollowedItemsInteractor> create(
      dagger.MembersInjector<LoadFollowedItemsInteractor> injector, javax.inject.Provider<Scheduler> scheduler,
      javax.inject.Provider<SingleSupplier> repository) {
    return new PlaylistInteractorFactory(injector, scheduler, repository);
  }
}
