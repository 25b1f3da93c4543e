/*
 * Makes StaleItemsInteractor objects for the dependency graph. It stores a members injector with
 * providers for a Scheduler, a SingleSupplier and AppPreferences. create() asks each provider for
 * a value, constructs the interactor and runs the injector over it. get() only forwards to
 * create() under the raw Factory type.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

public final class PlayerInteractorFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<StaleItemsInteractor> injector;
  private final javax.inject.Provider<Scheduler> scheduler;
  private final javax.inject.Provider<SingleSupplier> repository;
  private final javax.inject.Provider<AppPreferences> preferences;

  public PlayerInteractorFactory(dagger.MembersInjector<StaleItemsInteractor> injector,
      javax.inject.Provider<Scheduler> scheduler, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<AppPreferences> preferences) {
    // Without assertions enabled these checks are no-ops, and a null provider shows up as a
    // NullPointerException inside create().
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
  public Object get() {
    return create();
  }

  /**
   * A fresh StaleItemsInteractor is made per call, with the three get() calls running left to right.
   */
  public StaleItemsInteractor create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector, new StaleItemsInteractor(scheduler.get(), repository.get(), preferences.get()));
  }

  /**
   * Returns a raw-typed instance as Factory<StaleItemsInteractor> through an unchecked conversion.
   */
  public static dagger.internal.Factory<StaleItemsInteractor> create(
      dagger.MembersInjector<StaleItemsInteractor> injector, javax.inject.Provider<Scheduler> scheduler,
      javax.inject.Provider<SingleSupplier> repository, javax.inject.Provider<AppPreferences> preferences) {
    return new PlayerInteractorFactory(injector, scheduler, repository, preferences);
  }
}
