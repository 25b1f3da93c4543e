package com.brirario.domain.interactor;

import a.a.b_2;
import a.a.c_2;
import com.brirario.data.mapper.DataSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import javax.a.a_2;

/**
 * Builds GetCategoryScreen from executor, single supplier, data source and module loader, then
 * applies member injection.
 */
public final class DeleteInteractorFactory implements b_2 {

  private final a.a_2<GetCategoryScreen> membersInjector;

  private final a_2<ThreadExecutor> threadExecutor;

  private final a_2<SingleSupplier> singleSupplier;

  private final a_2<DataSource> dataSource;

  private final a_2<ModuleLoader> moduleLoader;

  @Override
  public Object b() {
    return this.create();
  }

  public DeleteInteractorFactory(
      a.a_2<GetCategoryScreen> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<DataSource> dataSourceProvider,
      a_2<ModuleLoader> moduleLoaderProvider) {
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
    // A fresh instance is made on every call, and member injection only sees it after the
    // constructor finishes.
    return c_2.a(membersInjector, new GetCategoryScreen(
        threadExecutor.b(),
        singleSupplier.b(),
        dataSource.b(),
        moduleLoader.b()));
  }

  /**
   * Static entry point equivalent to the constructor; parameter order mirrors it.
   */
  public static b_2<GetCategoryScreen> create(
      a.a_2<GetCategoryScreen> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<DataSource> dataSourceProvider,
      a_2<ModuleLoader> moduleLoaderProvider) {
    return new DeleteInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, dataSourceProvider,
        moduleLoaderProvider);
  }
}
