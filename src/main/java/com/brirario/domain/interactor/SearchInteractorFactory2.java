/*
 * Feeds LoadLibraryTracksInteractor instances into the Dagger graph. The static create pairs a
 * members injector with Scheduler and SingleSupplier providers. create() reads the providers left
 * to right, constructs the interactor and runs member injection over it.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

/**
 * Creates instances of {@link LoadLibraryTracksInteractor}
 */
public final class SearchInteractorFactory2 implements dagger.internal.Factory {
  private final dagger.MembersInjector<LoadLibraryTracksInteractor> injector;
  private final javax.inject.Provider<Scheduler> scheduler;
  private final javax.inject.Provider<SingleSupplier> repository;

  public SearchInteractorFactory2(dagger.MembersInjector<LoadLibraryTracksInteractor> injector,
      javax.inject.Provider<Scheduler> scheduler, javax.inject.Provider<SingleSupplier> repository) {
    // These asserts are active only with assertions enabled, so in normal runs a null provider is
    // caught only when create() calls it.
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
   * A new LoadLibraryTracksInteractor is made per call, and the result of MembersInjectors.injectMembers is returned
   * rather than the bare instance.
   */
  public LoadLibraryTracksInteractor create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector, new LoadLibraryTracksInteractor(scheduler.get(), repository.get()));
  }

  /**
   * Returns the raw-typed factory as Factory<LoadLibraryTracksInteractor> through an unchecked
   * conversion.
   */
  public static dagger.internal.Factory<LoadLibraryTracksInteractor> create(
      dagger.MembersInjector<LoadLibraryTracksInteractor> injector, javax.inject.Provider<Scheduler> scheduler,
      javax.inject.Provider<SingleSupplier> repository) {
    return new SearchInteractorFactory2(injector, scheduler, repository);
  }
}
