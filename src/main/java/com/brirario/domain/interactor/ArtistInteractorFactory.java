/*
 * Builds GetLibrarySongsUseCase objects for Dagger. The static create bundles a members injector
 * with Scheduler and SingleSupplier providers. create() asks both providers for a value and passes
 * them to the constructor in that order. It then runs the injector on the result and returns it.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

/**
 * Creates instances of {@link GetLibrarySongsUseCase}
 */
public final class ArtistInteractorFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<GetLibrarySongsUseCase> injector;
  private final javax.inject.Provider<Scheduler> scheduler;
  private final javax.inject.Provider<SingleSupplier> repository;

  public ArtistInteractorFactory(dagger.MembersInjector<GetLibrarySongsUseCase> injector,
      javax.inject.Provider<Scheduler> scheduler, javax.inject.Provider<SingleSupplier> repository) {
    assert injector != null;
    this.injector = injector;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert repository != null;
    this.repository = repository;
  }

  /**
   * Returns Object because the class implements the raw Factory type, so it only forwards to
   * create(). A caller that needs the typed result calls create() directly.
   */
  @Override
  public Object get() {
    return create();
  }

  /**
   * Every call builds a fresh use case and returns what MembersInjectors.injectMembers gives back for it.
   */
  public GetLibrarySongsUseCase create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector, new GetLibrarySongsUseCase(scheduler.get(), repository.get()));
  }

  public static dagger.internal.Factory<GetLibrarySongsUseCase>
  create(dagger.MembersInjector<GetLibrarySongsUseCase> injector, javax.inject.Provider<Scheduler> scheduler,
      javax.inject.Provider<SingleSupplier> repository) {
    return new ArtistInteractorFactory(injector, scheduler, repository);
  }
}
