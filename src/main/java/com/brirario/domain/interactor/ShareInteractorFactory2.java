/*
 * Makes LeafScreenModulesInteractor objects for the dependency graph. It keeps a members injector
 * plus providers for a ThreadExecutor, a SingleSupplier, a DataSource and a ModulesCollector.
 * create() reads them in that order, constructs the interactor and runs member injection on it
 * before returning it.
 */
package com.brirario.domain.interactor;

import com.brirario.data.mapper.DataSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class ShareInteractorFactory2 implements dagger.internal.Factory {
  private final dagger.MembersInjector<LeafScreenModulesInteractor> injector;
  private final javax.inject.Provider<ThreadExecutor> cache;
  private final javax.inject.Provider<SingleSupplier> repository;
  private final javax.inject.Provider<DataSource> remote;
  /**
   * Here session yields a ModulesCollector, whereas the same field name in the screen-module
   * factories holds a ModuleLoader provider.
   */
  private final javax.inject.Provider<ModulesCollector> session;

  public ShareInteractorFactory2(dagger.MembersInjector<LeafScreenModulesInteractor> injector,
      javax.inject.Provider<ThreadExecutor> cache, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<DataSource> remote, javax.inject.Provider<ModulesCollector> session) {
    // Asserts only check for null when assertions are enabled.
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
  public Object get() {
    return create();
  }

  /**
   * No instance is kept, so each call yields a new interactor.
   */
  public LeafScreenModulesInteractor create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector, new LeafScreenModulesInteractor(
            cache.get(), repository.get(), remote.get(), session.get()));
  }

  public static dagger.internal.Factory<LeafScreenModulesInteractor> create(
      dagger.MembersInjector<LeafScreenModulesInteractor> injector, javax.inject.Provider<ThreadExecutor> cache,
      javax.inject.Provider<SingleSupplier> repository, javax.inject.Provider<DataSource> remote,
      javax.inject.Provider<ModulesCollector> session) {
    return new ShareInteractorFactory2(injector, cache, repository, remote, session);
  }
}
