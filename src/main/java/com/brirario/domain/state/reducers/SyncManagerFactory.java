package com.brirario.domain.state.reducers;

import a.a.b_2;
import com.brirario.data.module.RemoteDataSource;
import javax.a.a_2;

import rx.h_2;

/**
 * Builds a new PlaylistRefresher on each request, pulling a fresh scheduler and data source from
 * their providers every time; it keeps no instance of its own.
 */
public final class SyncManagerFactory implements b_2 {

  private final a_2<h_2> scheduler;

  private final a_2<RemoteDataSource> dataSource;

  @Override
  public Object b() {
    return this.create();
  }

  public SyncManagerFactory(
      a_2<h_2> schedulerProvider,
      a_2<RemoteDataSource> dataSourceProvider) {
    // The asserts only run when assertions are enabled, so a null provider otherwise surfaces
    // later as a failure inside create().
    assert schedulerProvider != null;
    this.scheduler = schedulerProvider;
    assert dataSourceProvider != null;
    this.dataSource = dataSourceProvider;
  }

  public PlaylistRefresher create() {
    return new PlaylistRefresher(scheduler.b(), dataSource.b());
  }

  /**
   * Static entry point that wraps the two providers in a factory; equivalent to calling the
   * constructor.
   */
  public static b_2<PlaylistRefresher> create(
      a_2<h_2> schedulerProvider,
      a_2<RemoteDataSource> dataSourceProvider) {
    return new SyncManagerFactory(schedulerProvider, dataSourceProvider);
  }
}
