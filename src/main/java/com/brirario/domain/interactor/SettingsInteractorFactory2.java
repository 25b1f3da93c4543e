/*
 * Produces GetScreenModulesUseCase objects for Dagger. A members injector and providers for a
 * ThreadExecutor, a SingleSupplier, a SearchSource and a ModuleLoader are captured once. Each
 * create() reads the four providers in that order and passes their values to the use case
 * constructor. It returns the instance after the injector has set its injected members.
 */
package com.brirario.domain.interactor;

import com.brirario.data.mapper.SearchSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class SettingsInteractorFactory2 implements dagger.internal.Factory {
  private final dagger.MembersInjector<GetScreenModulesUseCase> injector;
  private final javax.inject.Provider<ThreadExecutor> cache;
  private final javax.inject.Provider<SingleSupplier> repository;
  /**
   * The field named network supplies the SearchSource, and session supplies the ModuleLoader.
   */
  private final javax.inject.Provider<SearchSource> network;
  private final javax.inject.Provider<ModuleLoader> session;

  public SettingsInteractorFactory2(dagger.MembersInjector<GetScreenModulesUseCase> injector,
      javax.inject.Provider<ThreadExecutor> cache, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<SearchSource> network, javax.inject.Provider<ModuleLoader> session) {
    // With assertions disabled these checks do nothing, and nulls are only detected in create().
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
  public Object get() {
    return create();
  }

  public GetScreenModulesUseCase create() {
    // Every call constructs a distinct use case.
    return dagger.internal.MembersInjectors.injectMembers(
        injector,
        new GetScreenModulesUseCase(cache.get(), repository.get(), network.get(), session.get()));
  }

  public static dagger.internal.Factory<GetScreenModulesUseCase> create(dagger.MembersInjector<GetScreenModulesUseCase> injector,
      javax.inject.Provider<ThreadExecutor> cache, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<SearchSource> network, javax.inject.Provider<ModuleLoader> session) {
    return new SettingsInteractorFactory2(injector, cache, repository, network, session);
  }
}
