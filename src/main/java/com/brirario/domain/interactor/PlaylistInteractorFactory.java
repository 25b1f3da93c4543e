package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.h_2;

/**
 * Supplies LoadFollowedItemsInteractor instances, taking the scheduler first and the repository
 * second.
 */
public final class PlaylistInteractorFactory implements a.a.b_2 {
  private final a.a.a_2<LoadFollowedItemsInteractor> injector;
  private final javax.a.a_2<h_2> scheduler;
  private final javax.a.a_2<SingleSupplier> repository;

  public PlaylistInteractorFactory(a.a.a_2<LoadFollowedItemsInteractor> injector,
      javax.a.a_2<h_2> scheduler, javax.a.a_2<SingleSupplier> repository) {
    // Without assertions enabled, these checks do nothing and null arguments are kept as they are.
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
   * A new instance is built on every call, calling scheduler.b() before repository.b().
   */
  public LoadFollowedItemsInteractor create() {
    return a.a.c_2.a(
        injector, new LoadFollowedItemsInteractor(scheduler.b(), repository.b()));
  }

  public static a.a.b_2<LoadFollowedItemsInteractor> create(
      a.a.a_2<LoadFollowedItemsInteractor> injector, javax.a.a_2<h_2> scheduler,
      javax.a.a_2<SingleSupplier> repository) {
    return new PlaylistInteractorFactory(injector, scheduler, repository);
  }
}
