/*
 * Builds GetPlaylistWithSongsUseCase objects for the Dagger graph. The static create stores a
 * members injector and Scheduler and SingleSupplier providers. create() reads both providers and
 * constructs a new use case with those values. It returns the use case once member injection has
 * run.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

/**
 * Creates instances of {@link GetPlaylistWithSongsUseCase}
 */
public final class TrackInteractorFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<GetPlaylistWithSongsUseCase> injector;
  private final javax.inject.Provider<Scheduler> scheduler;
  private final javax.inject.Provider<SingleSupplier> repository;

  public TrackInteractorFactory(dagger.MembersInjector<GetPlaylistWithSongsUseCase> injector,
      javax.inject.Provider<Scheduler> scheduler, javax.inject.Provider<SingleSupplier> repository) {
    // Null arguments are caught here only if assertions are enabled at run time.
    assert injector != null;
    this.injector = injector;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert repository != null;
    this.repository = repository;
  }

  /**
   * Present to satisfy the raw Factory interface, hence the Object return type.
   */
  @Override
  public Object get() {
    return create();
  }

  /**
   * Each call makes a new use case and hands it, with the injector, to MembersInjectors.injectMembers.
   */
  public GetPlaylistWithSongsUseCase create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector, new GetPlaylistWithSongsUseCase(scheduler.get(), repository.get()));
  }

  public static dagger.internal.Factory<GetPlaylistWithSongsUseCase>
  create(dagger.MembersInjector<GetPlaylistWithSongsUseCase> injector, javax.inject.Provider<Scheduler> scheduler,
      javax.inject.Provider<SingleSupplier> repository) {
    return new TrackInteractorFactory(injector, scheduler, repository);
  }
}
