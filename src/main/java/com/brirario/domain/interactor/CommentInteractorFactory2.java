/*
 * Creates GetLeafScreenModulesUseCase instances on demand. The static create stores a members
 * injector and four providers. create() reads them in the order ThreadExecutor, SingleSupplier,
 * DataSource, ModuleLoader and passes the values to the constructor in that order. It runs the
 * injector on the new object before returning it. Nothing is kept between calls, so repeated get()
 * calls yield distinct use cases.
 */
package com.brirario.domain.interactor;

import com.brirario.data.mapper.DataSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Uses a ThreadExecutor rather than Scheduler, and passes a DataSource and a ModuleLoader as well.
 */
public final class CommentInteractorFactory2 implements dagger.internal.Factory {
  private final dagger.MembersInjector<GetLeafScreenModulesUseCase> injector;
  /**
   * Field names do not follow the types they supply: cache provides the ThreadExecutor, remote the
   * DataSource and session the ModuleLoader.
   */
  private final javax.inject.Provider<ThreadExecutor> cache;
  private final javax.inject.Provider<SingleSupplier> repository;
  private final javax.inject.Provider<DataSource> remote;
  private final javax.inject.Provider<ModuleLoader> session;

  public CommentInteractorFactory2(dagger.MembersInjector<GetLeafScreenModulesUseCase> injector,
      javax.inject.Provider<ThreadExecutor> cache, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<DataSource> remote, javax.inject.Provider<ModuleLoader> session) {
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
   * Whether the four collaborators are shared across use cases depends on how their providers are
   * scoped, not on this factory.
   */
  public GetLeafScreenModulesUseCase create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector,
        new GetLeafScreenModulesUseCase(
            cache.get(), repository.get(), remote.get(), session.get()));
  }

  public static dagger.internal.Factory<GetLeafScreenModulesUseCase> create(
      dagger.MembersInjector<GetLeafScreenModulesUseCase> injector, javax.inject.Provider<ThreadExecutor> cache,
      javax.inject.Provider<SingleSupplier> repository, javax.inject.Provider<DataSource> remote,
      javax.inject.Provider<ModuleLoader> session) {
    return new CommentInteractorFactory2(injector, cache, repository, remote, session);
  }
}
