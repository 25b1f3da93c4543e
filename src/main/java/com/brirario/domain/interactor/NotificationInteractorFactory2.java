/*
 * Supplies RequiredModuleInteractor instances to Dagger. The members injector and the
 * ThreadExecutor, SingleSupplier and ModuleLoader providers are captured at construction and never
 * change. create() builds a new interactor from one read of each provider and passes it through
 * the injector. The injector sets any injected fields and returns the same instance.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class NotificationInteractorFactory2
    implements dagger.internal.Factory {
  private final dagger.MembersInjector<RequiredModuleInteractor> injector;
  private final javax.inject.Provider<ThreadExecutor> cache;
  private final javax.inject.Provider<SingleSupplier> repository;
  private final javax.inject.Provider<ModuleLoader> session;

  public NotificationInteractorFactory2(dagger.MembersInjector<RequiredModuleInteractor> injector,
      javax.inject.Provider<ThreadExecutor> cache, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<ModuleLoader> session) {
    // These asserts guard against null only when assertions are enabled at run time.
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
  public Object get() {
    return create();
  }

  /**
   * Each call calls get() on each of the three fields in order and builds a new
   * RequiredModuleInteractor.
   */
  public RequiredModuleInteractor create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector,
        new RequiredModuleInteractor(cache.get(), repository.get(), session.get()));
  }

  /**
   * Static entry point that wraps the arguments in a new factory. The instance method of the same
   * name is the one that builds interactors.
   */
  public static dagger.internal.Factory<RequiredModuleInteractor> create(
      dagger.MembersInjector<RequiredModuleInteractor> injector, javax.inject.Provider<ThreadExecutor> cache,
      javax.inject.Provider<SingleSupplier> repository, javax.inject.Provider<ModuleLoader> session) {
    return new NotificationInteractorFactory2(injector, cache, repository, session);
  }
}
