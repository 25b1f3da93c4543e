package com.brirario.domain.interactor;

import a.a.b_2;
import a.a.c_2;
import com.brirario.data.mapper.SearchSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import javax.a.a_2;

/**
 * Builds GetScreenModules from executor, single supplier, search source and module loader, then
 * applies member injection.
 */
public final class UploadInteractorFactory implements b_2 {

  private final a.a_2<GetScreenModules> membersInjector;

  private final a_2<ThreadExecutor> threadExecutor;

  private final a_2<SingleSupplier> singleSupplier;

  private final a_2<SearchSource> searchSource;

  private final a_2<ModuleLoader> moduleLoader;

  @Override
  public Object b() {
    return this.create();
  }

  public UploadInteractorFactory(
      a.a_2<GetScreenModules> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<SearchSource> searchSourceProvider,
      a_2<ModuleLoader> moduleLoaderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutor = threadExecutorProvider;
    assert singleSupplierProvider != null;
    this.singleSupplier = singleSupplierProvider;
    assert searchSourceProvider != null;
    this.searchSource = searchSourceProvider;
    assert moduleLoaderProvider != null;
    this.moduleLoader = moduleLoaderProvider;
  }

  public GetScreenModules create() {
    // A fresh instance is made on every call, and member injection only sees it after the
    // constructor finishes.
    return c_2.a(membersInjector, new GetScreenModules(
        threadExecutor.b(),
        singleSupplier.b(),
        searchSource.b(),
        moduleLoader.b()));
  }

  /**
   * Static entry point equivalent to the constructor; parameter order mirrors it.
   */
  public static b_2<GetScreenModules> create(
      a.a_2<GetScreenModules> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<SearchSource> searchSourceProvider,
      a_2<ModuleLoader> moduleLoaderProvider) {
    return new UploadInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, searchSourceProvider,
        moduleLoaderProvider);
  }
}
