package com.brirario.domain.interactor;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;

import rx.h_2;

/**
 * Passes AppPreferences as the third argument of StaleItemsInteractor, after the scheduler and
 * repository.
 */
public final class PlayerInteractorFactory implements a.a.b_2 {
  private final a.a.a_2<StaleItemsInteractor> injector;
  private final javax.a.a_2<h_2> scheduler;
  private final javax.a.a_2<SingleSupplier> repository;
  private final javax.a.a_2<AppPreferences> preferences;

  public PlayerInteractorFactory(a.a.a_2<StaleItemsInteractor> injector,
      javax.a.a_2<h_2> scheduler, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<AppPreferences> preferences) {
    // Null checks run only when assertions are enabled.
    assert injector != null;
    this.injector = injector;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert repository != null;
    this.repository = repository;
    assert preferences != null;
    this.preferences = preferences;
  }

  @Override
  public Object b() {
    return create();
  }

  /**
   * A fresh StaleItemsInteractor is made per call, with the three b() calls running left to right.
   */
  public StaleItemsInteractor create() {
    return a.a.c_2.a(
        injector, new StaleItemsInteractor(scheduler.b(), repository.b(), preferences.b()));
  }

  public static a.a.b_2<StaleItemsInteractor> create(
      a.a.a_2<StaleItemsInteractor> injector, javax.a.a_2<h_2> scheduler,
      javax.a.a_2<SingleSupplier> repository, javax.a.a_2<AppPreferences> preferences) {
    return new PlayerInteractorFactory(injector, scheduler, repository, preferences);
  }
}
