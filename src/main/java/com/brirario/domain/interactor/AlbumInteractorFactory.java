/*
 * Supplies GetFollowedPlaylistsUseCase objects to the Dagger graph. The static create wraps a
 * members injector and two providers into a factory. Each get() or create() then takes a Scheduler
 * and a SingleSupplier from those providers, constructs the use case, and lets the members
 * injector fill its injected fields.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

/**
 * Creates instances of {@link GetFollowedPlaylistsUseCase}
 */
public final class AlbumInteractorFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<GetFollowedPlaylistsUseCase> injector;
  private final javax.inject.Provider<Scheduler> scheduler;
  private final javax.inject.Provider<SingleSupplier> repository;

  public AlbumInteractorFactory(dagger.MembersInjector<GetFollowedPlaylistsUseCase> injector,
      javax.inject.Provider<Scheduler> scheduler, javax.inject.Provider<SingleSupplier> repository) {
    // These asserts only run when assertions are enabled. Without them a null provider is stored
    // and shows up as a NullPointerException on the first create().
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
   * A new GetFollowedPlaylistsUseCase is made per call, with get() called once on each field.
   */
  public GetFollowedPlaylistsUseCase create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector, new GetFollowedPlaylistsUseCase(scheduler.get(), repository.get()));
  }

  public static dagger.internal.Factory<GetFollowedPlaylistsUseCase>
  create(dagger.MembersInjector<GetFollowedPlaylistsUseCase> injector, javax.inject.Provider<Scheduler> scheduler,
      javax.inject.Provider<SingleSupplier> repository) {
    return new AlbumInteractorFactory(injector, scheduler, repository);
  }
}
