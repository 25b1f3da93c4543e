/*
 * Builds PlaylistRefresher objects from a Scheduler and a RemoteDataSource. create() asks both
 * providers for a value and constructs a new PlaylistRefresher with them, with no member injection
 * step. get() forwards to create(), and the static create(...) wraps the two providers in a
 * factory.
 */
package com.brirario.domain.state.reducers;

import dagger.internal.Factory;
import com.brirario.data.module.RemoteDataSource;
import javax.inject.Provider;

import rx.Scheduler;

public final class SyncManagerFactory implements Factory {

  private final Provider<Scheduler> scheduler;

  private final Provider<RemoteDataSource> dataSource;

  @Override
  public Object get() {
    return this.create();
  }

  public SyncManagerFactory(
      Provider<Scheduler> schedulerProvider,
      Provider<RemoteDataSource> dataSourceProvider) {
    // These checks are asserts, active only when assertions are enabled.
    assert schedulerProvider != null;
    this.scheduler = schedulerProvider;
    assert dataSourceProvider != null;
    this.dataSource = dataSourceProvider;
  }

  public PlaylistRefresher create() {
    return new PlaylistRefresher(scheduler.get(), dataSource.get());
  }

  public static Factory<PlaylistRefresher> create(
      Provider<Scheduler> schedulerProvider,
      Provider<RemoteDataSource> dataSourceProvider) {
    return new SyncManagerFactory(schedulerProvider, dataSourceProvider);
  }
}
