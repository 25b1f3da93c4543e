package com.brirario.domain.interactor;

import com.brirario.data.mapper.TrackSource;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Builds GetRadioUseCase from an executor, repository, TrackSource and AppPreferences, in that
 * order.
 */
public final class FollowInteractorFactory2 implements a.a.b_2 {
  private final a.a.a_2<GetRadioUseCase> injector;
  private final javax.a.a_2<ThreadExecutor> cache;
  private final javax.a.a_2<SingleSupplier> repository;
  private final javax.a.a_2<TrackSource> local;
  private final javax.a.a_2<AppPreferences> preferences;

  public FollowInteractorFactory2(a.a.a_2<GetRadioUseCase> injector,
      javax.a.a_2<ThreadExecutor> cache, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<TrackSource> local, javax.a.a_2<AppPreferences> preferences) {
    // Null arguments are caught only when assertions are enabled.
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
  public Object b() {
    return create();
  }

  /**
   * A new GetRadioUseCase is made per call, with b() called on each of the four fields in turn.
   */
  public GetRadioUseCase create() {
    return a.a.c_2.a(
        injector,
        new GetRadioUseCase(cache.b(), repository.b(), local.b(), preferences.b()));
  }

  public static a.a.b_2<GetRadioUseCase> create(a.a.a_2<GetRadioUseCase> injector,
      javax.a.a_2<ThreadExecutor> cache, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<TrackSource> local, javax.a.a_2<AppPreferences> preferences) {
    return new FollowInteractorFactory2(injector, cache, repository, local, preferences);
  }
}
