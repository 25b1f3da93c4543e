package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Supplies RequiredModuleInteractor from an executor, repository and ModuleLoader.
 */
public final class NotificationInteractorFactory2
    implements a.a.b_2 {
  private final a.a.a_2<RequiredModuleInteractor> injector;
  private final javax.a.a_2<ThreadExecutor> cache;
  private final javax.a.a_2<SingleSupplier> repository;
  private final javax.a.a_2<ModuleLoader> session;

  public NotificationInteractorFactory2(a.a.a_2<RequiredModuleInteractor> injector,
      javax.a.a_2<ThreadExecutor> cache, javax.a.a_2<SingleSupplier> repository,
      javax.a.a_2<ModuleLoader> session) {
    // The asserts are disabled by default at runtime, so a null argument can then pass unchecked.
    assert injector != null;
    this.injector = injector;
    assert cache != null;
    this.cache = cache;
    assert repository != null;
    this.repository = repository;
    assert session != null;
    this.session = session;
  }

  @Override
  public Object b() {
    return create();
  }

  /**
   * Each call calls b() on each of the three fields in order and builds a new
   * RequiredModuleInteractor.
   */
  public RequiredModuleInteractor create() {
    return a.a.c_2.a(
        injector,
        new RequiredModuleInteractor(cache.b(), repository.b(), session.b()));
  }

  public static a.a.b_2<RequiredModuleInteractor> create(
      a.a.a_2<RequiredModuleInteractor> injector, javax.a.a_2<ThreadExecutor> cache,
      javax.a.a_2<SingleSupplier> repository, javax.a.a_2<ModuleLoader> session) {
    return new NotificationInteractorFactory2(injector, cache, repository, session);
  }
}
