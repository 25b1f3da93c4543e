package com.brirario.domain.interactor;

import com.brirario.data.mapper.DataSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Uses a ThreadExecutor rather than h_2, and passes a DataSource and a ModuleLoader as well.
 */
public final class CommentInteractorFactory2 implements a.a.b_2 {
  private final a.a.a_2<GetLeafScreenModulesUseCase> injector;
  private final javax.a.a_2<ThreadExecutor> cache;
  private final javax.a.a_2<SingleSupplier> repository;
  private final javax.a.a_2<DataSource> remote;
  private final javax.a.a_2<ModuleLoader> session;

  public CommentInteractorFactory2(a.a.a_2<GetLeafScreenModulesUseCase> injector,
      javax.a.a_2<ThreadExecutor> cache, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<DataSource> remote, javax.a.a_2<ModuleLoader> session) {
    // Each check is an assertion and does nothing unless assertions are enabled.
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
   * Arguments are passed by position: cache, repository, remote, session. Reordering fields of
   * matching type would compile but swap nothing visible until runtime.
   */
  public GetLeafScreenModulesUseCase create() {
    return a.a.c_2.a(
        injector,
        new GetLeafScreenModulesUseCase(
            cache.b(), repository.b(), remote.b(), session.b()));
  }

  public static a.a.b_2<GetLeafScreenModulesUseCase> create(
      a.a.a_2<GetLeafScreenModulesUseCase> injector, javax.a.a_2<ThreadExecutor> cache,
      javax.a.a_2<SingleSupplier> repository, javax.a.a_2<DataSource> remote,
      javax.a.a_2<ModuleLoader> session) {
    return new CommentInteractorFactory2(injector, cache, repository, remote, session);
  }
}
