package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.h_2;

/**
 * Supplies AlbumInLibraryInteractor from a scheduler and repository, passed in that order.
 */
public final class ReportInteractorFactory2 implements a.a.b_2 {
  private final a.a.a_2<AlbumInLibraryInteractor> injector;
  private final javax.a.a_2<h_2> scheduler;
  private final javax.a.a_2<SingleSupplier> repository;

  public ReportInteractorFactory2(a.a.a_2<AlbumInLibraryInteractor> injector,
      javax.a.a_2<h_2> scheduler, javax.a.a_2<SingleSupplier> repository) {
    // Null is caught only with assertions enabled.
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
   * Every call builds a new instance and returns the result of a.a.c_2.a.
   */
  public AlbumInLibraryInteractor create() {
    return a.a.c_2.a(
        injector, new AlbumInLibraryInteractor(scheduler.b(), repository.b()));
  }

  public static a.a.b_2<AlbumInLibraryInteractor> create(
      a.a.a_2<AlbumInLibraryInteractor> injector, javax.a.a_2<h_2> scheduler,
      javax.a.a_2<SingleSupplier> repository) {
    return new ReportInteractorFactory2(injector, scheduler, repository);
  }
}
