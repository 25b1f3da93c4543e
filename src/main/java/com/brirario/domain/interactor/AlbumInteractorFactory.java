package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.h_2;

/**
 * Creates instances of {@link GetFollowedPlaylistsUseCase}
 */
public final class AlbumInteractorFactory implements a.a.b_2 {
  /**
   * The order of these fields mirrors the constructor of GetFollowedPlaylistsUseCase, which takes
   * them by position.
   */
  private final a.a.a_2<GetFollowedPlaylistsUseCase> injector;
  private final javax.a.a_2<h_2> scheduler;
  private final javax.a.a_2<SingleSupplier> repository;

  public AlbumInteractorFactory(a.a.a_2<GetFollowedPlaylistsUseCase> injector,
      javax.a.a_2<h_2> scheduler, javax.a.a_2<SingleSupplier> repository) {
    // Assertions guard against null only when enabled at runtime.
    assert injector != null;
    this.injector = injector;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert repository != null;
    this.repository = repository;
  }

  @Override
  public Object b() {
    return create();
  }

  /**
   * A new GetFollowedPlaylistsUseCase is made per call, with b() called once on each field.
   */
  public GetFollowedPlaylistsUseCase create() {
    return a.a.c_2.a(
        injector, new GetFollowedPlaylistsUseCase(scheduler.b(), repository.b()));
  }

  public static a.a.b_2<GetFollowedPlaylistsUseCase>
  create(a.a.a_2<GetFollowedPlaylistsUseCase> injector, javax.a.a_2<h_2> scheduler,
      javax.a.a_2<SingleSupplier> repository) {
    return new AlbumInteractorFactory(injector, scheduler, repository);
  }
}
