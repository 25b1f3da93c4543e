package com.brirario.domain.interactor;

import com.brirario.data.mapper.SearchSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Like CommentInteractorFactory2, but takes a SearchSource where that class takes a DataSource.
 */
public final class SettingsInteractorFactory2 implements a.a.b_2 {
  private final a.a.a_2<GetScreenModulesUseCase> injector;
  private final javax.a.a_2<ThreadExecutor> cache;
  private final javax.a.a_2<SingleSupplier> repository;
  private final javax.a.a_2<SearchSource> network;
  private final javax.a.a_2<ModuleLoader> session;

  public SettingsInteractorFactory2(a.a.a_2<GetScreenModulesUseCase> injector,
      javax.a.a_2<ThreadExecutor> cache, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<SearchSource> network, javax.a.a_2<ModuleLoader> session) {
    // Only enforced with assertions enabled; otherwise a null argument is kept.
    assert injector != null;
    this.injector = injector;
    assert cache != null;
    this.cache = cache;
    assert repository != null;
    this.repository = repository;
    assert network != null;
    this.network = network;
    assert session != null;
    this.session = session;
  }

  @Override
  public Object b() {
    return create();
  }

  /**
   * Arguments go by position: cache, repository, network, session. A new instance is built per
   * call.
   */
  public GetScreenModulesUseCase create() {
    return a.a.c_2.a(
        injector,
        new GetScreenModulesUseCase(cache.b(), repository.b(), network.b(), session.b()));
  }

  public static a.a.b_2<GetScreenModulesUseCase> create(a.a.a_2<GetScreenModulesUseCase> injector,
      javax.a.a_2<ThreadExecutor> cache, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<SearchSource> network, javax.a.a_2<ModuleLoader> session) {
    return new SettingsInteractorFactory2(injector, cache, repository, network, session);
  }
}
