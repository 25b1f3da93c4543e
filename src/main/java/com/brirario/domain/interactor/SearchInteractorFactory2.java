package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.h_2;

/**
 * Creates instances of {@link LoadLibraryTracksInteractor}
 */
public final class SearchInteractorFactory2 implements a.a.b_2 {
  /**
   * The field types must line up with the constructor arguments of LoadLibraryTracksInteractor,
   * which are passed by position.
   */
  private final a.a.a_2<LoadLibraryTracksInteractor> injector;
  private final javax.a.a_2<h_2> scheduler;
  private final javax.a.a_2<SingleSupplier> repository;

  public SearchInteractorFactory2(a.a.a_2<LoadLibraryTracksInteractor> injector,
      javax.a.a_2<h_2> scheduler, javax.a.a_2<SingleSupplier> repository) {
    // The null checks are assertions, so they are skipped unless the JVM runs with assertions
    // enabled.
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
   * A new LoadLibraryTracksInteractor is made per call, and the result of a.a.c_2.a is returned
   * rather than the bare instance.
   */
  public LoadLibraryTracksInteractor create() {
    return a.a.c_2.a(
        injector, new LoadLibraryTracksInteractor(scheduler.b(), repository.b()));
  }

  public static a.a.b_2<LoadLibraryTracksInteractor> create(
      a.a.a_2<LoadLibraryTracksInteractor> injector, javax.a.a_2<h_2> scheduler,
      javax.a.a_2<SingleSupplier> repository) {
    return new SearchInteractorFactory2(injector, scheduler, repository);
  }
}
