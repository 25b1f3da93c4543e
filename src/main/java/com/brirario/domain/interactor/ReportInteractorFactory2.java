/*
 * Supplies AlbumInLibraryInteractor objects. The static create stores a members injector with
 * Scheduler and SingleSupplier providers. create() reads both providers in that order, builds a
 * new interactor and passes it through the injector before returning it.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

public final class ReportInteractorFactory2 implements dagger.internal.Factory {
  /**
   * Runs after construction to set any injected members that the constructor does not receive.
   */
  private final dagger.MembersInjector<AlbumInLibraryInteractor> injector;
  private final javax.inject.Provider<Scheduler> scheduler;
  private final javax.inject.Provider<SingleSupplier> repository;

  public ReportInteractorFactory2(dagger.MembersInjector<AlbumInLibraryInteractor> injector,
      javax.inject.Provider<Scheduler> scheduler, javax.inject.Provider<SingleSupplier> repository) {
    // Null checks apply only with assertions enabled.
    assert injector != null;
    this.injector = injector;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert repository != null;
    this.repository = repository;
  }

  /**
   * Forwards to create(); the raw Factory interface gives it an Object return type.
   */
  @Override
  public Object get() {
    return create();
  }

  /**
   * Every call builds a new instance and returns the result of MembersInjectors.injectMembers.
   */
  public AlbumInLibraryInteractor create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector, new AlbumInLibraryInteractor(scheduler.get(), repository.get()));
  }

  public static dagger.internal.Factory<AlbumInLibraryInteractor> create(
      dagger.MembersInjector<AlbumInLibraryInteractor> injector, javax.inject.Provider<Scheduler> scheduler,
      javax.inject.Provider<SingleSupplier> repository) {
    return new ReportInteractorFactory2(injector, scheduler, repository);
  }
}
