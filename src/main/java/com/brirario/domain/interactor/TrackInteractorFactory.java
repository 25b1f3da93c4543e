package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.h_2;

/**
 * Creates instances of {@link GetPlaylistWithSongsUseCase}
 */
public final class TrackInteractorFactory implements a.a.b_2 {
  /**
   * The scheduler and repository are passed by position to GetPlaylistWithSongsUseCase, so their
   * order must match its constructor.
   */
  private final a.a.a_2<GetPlaylistWithSongsUseCase> injector;
  private final javax.a.a_2<h_2> scheduler;
  private final javax.a.a_2<SingleSupplier> repository;

  public TrackInteractorFactory(a.a.a_2<GetPlaylistWithSongsUseCase> injector,
      javax.a.a_2<h_2> scheduler, javax.a.a_2<SingleSupplier> repository) {
    // Null is rejected only while assertions are enabled; otherwise a null argument is stored.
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
   * Each call makes a new use case and hands it, with the injector, to a.a.c_2.a.
   */
  public GetPlaylistWithSongsUseCase create() {
    return a.a.c_2.a(
        injector, new GetPlaylistWithSongsUseCase(scheduler.b(), repository.b()));
  }

  public static a.a.b_2<GetPlaylistWithSongsUseCase>
  create(a.a.a_2<GetPlaylistWithSongsUseCase> injector, javax.a.a_2<h_2> scheduler,
      javax.a.a_2<SingleSupplier> repository) {
    return new TrackInteractorFactory(injector, scheduler, repository);
  }
}
