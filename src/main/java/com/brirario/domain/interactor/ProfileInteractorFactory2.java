/*
 * Creates GetPlaylistFromLibraryUseCase objects for Dagger. A members injector and providers for a
 * Scheduler, a SingleSupplier and a PlaylistRefresher are fixed at construction. Each create()
 * builds a new use case from one read of each provider. It returns the use case after the injector
 * has filled its injected members.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.state.reducers.PlaylistRefresher;

import rx.Scheduler;

public final class ProfileInteractorFactory2 implements dagger.internal.Factory {
  private final dagger.MembersInjector<GetPlaylistFromLibraryUseCase> injector;
  private final javax.inject.Provider<Scheduler> scheduler;
  private final javax.inject.Provider<SingleSupplier> repository;
  /**
   * The field named profile supplies a PlaylistRefresher.
   */
  private final javax.inject.Provider<PlaylistRefresher> profile;

  public ProfileInteractorFactory2(dagger.MembersInjector<GetPlaylistFromLibraryUseCase> injector,
      javax.inject.Provider<Scheduler> scheduler, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<PlaylistRefresher> profile) {
    // Each assert checks for null only when the JVM runs with assertions enabled.
    assert injector != null;
    this.injector = injector;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert repository != null;
    this.repository = repository;
    assert profile != null;
    this.profile = profile;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * The three get() calls run left to right for each new GetPlaylistFromLibraryUseCase. The argument
   * order must stay scheduler, repository, profile.
   */
  public GetPlaylistFromLibraryUseCase create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector,
        new GetPlaylistFromLibraryUseCase(scheduler.get(), repository.get(), profile.get()));
  }

  /**
   * Exposes the factory as Factory<GetPlaylistFromLibraryUseCase>, so callers can use the typed
   * interface instead of the raw class.
   */
  public static dagger.internal.Factory<GetPlaylistFromLibraryUseCase> create(
      dagger.MembersInjector<GetPlaylistFromLibraryUseCase> injector, javax.inject.Provider<Scheduler> scheduler,
      javax.inject.Provider<SingleSupplier> repository, javax.inject.Provider<PlaylistRefresher> profile) {
    return new ProfileInteractorFactory2(injector, scheduler, repository, profile);
  }
}
