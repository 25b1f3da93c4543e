/*
 * Produces GetCategoryScreen instances from a thread executor, a SingleSupplier, a DataSource and
 * a ModuleLoader. Each create() call fetches one value from every provider, passes the values to
 * the constructor in that order, and then lets the members injector fill the new object's
 * injectable members. get() forwards to create(), and the static create(...) packages an injector
 * with the four providers.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.brirario.data.mapper.DataSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import javax.inject.Provider;

public final class DeleteInteractorFactory implements Factory {

  /**
   * Applied to the constructed GetCategoryScreen, so its injected members are unavailable during
   * construction.
   */
  private final dagger.MembersInjector<GetCategoryScreen> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> singleSupplier;

  private final Provider<DataSource> dataSource;

  private final Provider<ModuleLoader> moduleLoader;

  @Override
  public Object get() {
    return this.create();
  }

  public DeleteInteractorFactory(
      dagger.MembersInjector<GetCategoryScreen> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<ModuleLoader> moduleLoaderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutor = threadExecutorProvider;
    assert singleSupplierProvider != null;
    this.singleSupplier = singleSupplierProvider;
    assert dataSourceProvider != null;
    this.dataSource = dataSourceProvider;
    assert moduleLoaderProvider != null;
    this.moduleLoader = moduleLoaderProvider;
  }

  public GetCategoryScreen create() {
    // Arguments are evaluated left to right, so the providers are called in that order on every
    // invocation. A provider that builds a new object per get() gives each GetCategoryScreen its
    // own copy.
    return MembersInjectors.injectMembers(membersInjector, new GetCategoryScreen(
        threadExecutor.get(),
        singleSupplier.get(),
        dataSource.get(),
        moduleLoader.get()));
  }

  public static Factory<GetCategoryScreen> create(
      dagger.MembersInjector<GetCategoryScreen> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<ModuleLoader> moduleLoaderProvider) {
    return new DeleteInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, dataSourceProvider,
        moduleLoaderProvider);
  }
}
