package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

/**
 * Builds an AddTrackToPlaylist from the scheduler and repository fields and hands it, with the
 * injector, to MembersInjectors.injectMembers.
 */
public final class FeedInteractorFactory2 implements dagger.internal.Factory {
  private final dagger.MembersInjector<AddTrackToPlaylist> injector;
  private final javax.inject.Provider<Scheduler> scheduler;
  private final javax.inject.Provider<SingleSupplier> repository;

  public FeedInteractorFactory2(dagger.MembersInjector<AddTrackToPlaylist> injector, javax.inject.Provider<Scheduler> scheduler,
      javax.inject.Provider<SingleSupplier> repository) {
    // These asserts only run when assertions are enabled, so a null argument can otherwise be
    // stored without any error.
    assert injector != null;
    this.injector = injector;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert repository != null;
    this.repository = repository;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * Each call builds a new AddTrackToPlaylist and calls get() on both fields again, in argument
   * order.
   */
  public AddTrackToPlaylist create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector, new AddTrackToPlaylist(scheduler.get(), repository.get()));
  }

  public static dagger.internal.Factory<AddTrackToPlaylist> create(dagger.MembersInjector<AddTrackToPlaylist> injector,
      javax.inject.Provider<Scheduler> scheduler, javax.inject.Provider<SingleSupplier> repository) {
    return new FeedInteractorFactory2(injector, scheduler, repository);
  }
}
