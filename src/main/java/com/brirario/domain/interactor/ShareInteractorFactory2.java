package com.brirario.domain.interactor;

import com.brirario.data.mapper.DataSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Differs from CommentInteractorFactory2 by taking a ModulesCollector as its last argument, not a
 * ModuleLoader.
 */
public final class ShareInteractorFactory2 implements a.a.b_2 {
  private final a.a.a_2<LeafScreenModulesInteractor> injector;
  private final javax.a.a_2<ThreadExecutor> cache;
  private final javax.a.a_2<SingleSupplier> repository;
  private final javax.a.a_2<DataSource> remote;
  private final javax.a.a_2<ModulesCollector> session;

  public ShareInteractorFactory2(a.a.a_2<LeafScreenModulesInteractor> injector,
      javax.a.a_2<ThreadExecutor> cache, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<DataSource> remote, javax.a.a_2<ModulesCollector> session) {
    // Without assertions enabled, these checks do nothing and null arguments are kept.
    assert injector != null;
    this.injector = injector;
    assert cache != null;
    this.cache = cache;
    assert repository != null;
    this.repository = repository;
    assert remote != null;
    this.remote = remote;
    assert session != null;
    this.session = session;
  }

  @Override
  public Object b() {
    return create();
  }

  /**
   * The argument order is cache, repository, remote, session, matching the constructor of
   * LeafScreenModulesInteractor.
   */
  public LeafScreenModulesInteractor create() {
    return a.a.c_2.a(
        injector, new LeafScreenModulesInteractor(
            cache.b(), repository.b(), remote.b(), session.b()));
  }

  public static a.a.b_2<LeafScreenModulesInteractor> create(
      a.a.a_2<LeafScreenModulesInteractor> injector, javax.a.a_2<ThreadExecutor> cache,
      javax.a.a_2<SingleSupplier> repository, javax.a.a_2<DataSource> remote,
      javax.a.a_2<ModulesCollector> session) {
    return new ShareInteractorFactory2(injector, cache, repository, remote, session);
  }
}
