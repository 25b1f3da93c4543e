/*
 * Produces GetRadioUseCase objects for the dependency graph. The static create captures a members
 * injector and four providers, for a ThreadExecutor, a SingleSupplier, a TrackSource and an
 * AppPreferences. Every get() forwards to create(), which builds the use case from new provider
 * reads and runs the injector over it before returning it.
 */
package com.brirario.domain.interactor;

import com.brirario.data.mapper.TrackSource;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class FollowInteractorFactory2 implements dagger.internal.Factory {
  private final dagger.MembersInjector<GetRadioUseCase> injector;
  private final javax.inject.Provider<ThreadExecutor> cache;
  private final javax.inject.Provider<SingleSupplier> repository;
  private final javax.inject.Provider<TrackSource> local;
  private final javax.inject.Provider<AppPreferences> preferences;

  public FollowInteractorFactory2(dagger.MembersInjector<GetRadioUseCase> injector,
      javax.inject.Provider<ThreadExecutor> cache, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<TrackSource> local, javax.inject.Provider<AppPreferences> preferences) {
    // These asserts are skipped unless the JVM enables assertions. When enabled, a null argument
    // fails here with an AssertionError instead of later in create().
    assert injector != null;
    this.injector = injector;
    assert cache != null;
    this.cache = cache;
    assert repository != null;
    this.repository = repository;
    assert local != null;
    this.local = local;
    assert preferences != null;
    this.preferences = preferences;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * A new GetRadioUseCase is made per call, with get() called on each of the four fields in turn.
   */
  public GetRadioUseCase create() {
    // The value returned is the constructed instance after member injection, so fields injected
    // outside the constructor are already set.
    return dagger.internal.MembersInjectors.injectMembers(
        injector,
        new GetRadioUseCase(cache.get(), repository.get(), local.get(), preferences.get()));
  }

  public static dagger.internal.Factory<GetRadioUseCase> create(dagger.MembersInjector<GetRadioUseCase> injector,
      javax.inject.Provider<ThreadExecutor> cache, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<TrackSource> local, javax.inject.Provider<AppPreferences> preferences) {
    return new FollowInteractorFactory2(injector, cache, repository, local, preferences);
  }
}
