package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.h_2;

/**
 * Creates instances of {@link GetLibrarySongsUseCase}
 */
public final class ArtistInteractorFactory implements a.a.b_2 {
  /**
   * The scheduler and repository feed the GetLibrarySongsUseCase constructor in that order.
   */
  private final a.a.a_2<GetLibrarySongsUseCase> injector;
  private final javax.a.a_2<h_2> scheduler;
  private final javax.a.a_2<SingleSupplier> repository;

  public ArtistInteractorFactory(a.a.a_2<GetLibrarySongsUseCase> injector,
      javax.a.a_2<h_2> scheduler, javax.a.a_2<SingleSupplier> repository) {
    // These null checks vanish when assertions are off, so a null argument is kept without error.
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
   * Every call builds a fresh use case and returns what a.a.c_2.a gives back for it.
   */
  public GetLibrarySongsUseCase create() {
    return a.a.c_2.a(
        injector, new GetLibrarySongsUseCase(scheduler.b(), repository.b()));
  }

  public static a.a.b_2<GetLibrarySongsUseCase>
  create(a.a.a_2<GetLibrarySongsUseCase> injector, javax.a.a_2<h_2> scheduler,
      javax.a.a_2<SingleSupplier> repository) {
    return new ArtistInteractorFactory(injector, scheduler, repository);
  }
}
