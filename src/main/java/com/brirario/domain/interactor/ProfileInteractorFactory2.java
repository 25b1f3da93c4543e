package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.state.reducers.PlaylistRefresher;

import rx.h_2;

/**
 * Takes a PlaylistRefresher in addition to the scheduler and repository, and passes it as the
 * third constructor argument.
 */
public final class ProfileInteractorFactory2 implements a.a.b_2 {
  private final a.a.a_2<GetPlaylistFromLibraryUseCase> injector;
  private final javax.a.a_2<h_2> scheduler;
  private final javax.a.a_2<SingleSupplier> repository;
  private final javax.a.a_2<PlaylistRefresher> profile;

  public ProfileInteractorFactory2(a.a.a_2<GetPlaylistFromLibraryUseCase> injector,
      javax.a.a_2<h_2> scheduler, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<PlaylistRefresher> profile) {
    // Assertions run only when enabled, so a null argument is otherwise stored silently.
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
  public Object b() {
    return create();
  }

  /**
   * The three b() calls run left to right for each new GetPlaylistFromLibraryUseCase. The argument
   * order must stay scheduler, repository, profile.
   */
  public GetPlaylistFromLibraryUseCase create() {
    return a.a.c_2.a(
        injector,
        new GetPlaylistFromLibraryUseCase(scheduler.b(), repository.b(), profile.b()));
  }

  public static a.a.b_2<GetPlaylistFromLibraryUseCase> create(
      a.a.a_2<GetPlaylistFromLibraryUseCase> injector, javax.a.a_2<h_2> scheduler,
      javax.a.a_2<SingleSupplier> repository, javax.a.a_2<PlaylistRefresher> profile) {
    return new ProfileInteractorFactory2(injector, scheduler, repository, profile);
  }
}
