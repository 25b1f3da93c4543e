package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.h_2;

/**
 * Builds an AddTrackToPlaylist from the scheduler and repository fields and hands it, with the
 * injector, to a.a.c_2.a.
 */
public final class FeedInteractorFactory2 implements a.a.b_2 {
  private final a.a.a_2<AddTrackToPlaylist> injector;
  private final javax.a.a_2<h_2> scheduler;
  private final javax.a.a_2<SingleSupplier> repository;

  public FeedInteractorFactory2(a.a.a_2<AddTrackToPlaylist> injector, javax.a.a_2<h_2> scheduler,
      javax.a.a_2<SingleSupplier> repository) {
    // These asserts only run when assertions are enabled, so a null argument can otherwise be
    // stored without any error.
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
   * Each call builds a new AddTrackToPlaylist and calls b() on both fields again, in argument
   * order.
   */
  public AddTrackToPlaylist create() {
    return a.a.c_2.a(
        injector, new AddTrackToPlaylist(scheduler.b(), repository.b()));
  }

  public static a.a.b_2<AddTrackToPlaylist> create(a.a.a_2<AddTrackToPlaylist> injector,
      javax.a.a_2<h_2> scheduler, javax.a.a_2<SingleSupplier> repository) {
    return new FeedInteractorFactory2(injector, scheduler, repository);
  }
}
