/*
 * Builds GetScreenModules instances from a thread executor, a SingleSupplier, a SearchSource and a
 * ModuleLoader. Each create() call resolves all four providers, passes the values to the
 * constructor in that order, and then applies the members injector to the new object before
 * returning it. get() forwards to create(), and the static create(...) packages the injector and
 * four providers into a factory.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.brirario.data.mapper.SearchSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import javax.inject.Provider;

public final class UploadInteractorFactory implements Factory {

  /**
   * Applied to the finished GetScreenModules, so injected members become available only after
   * construction.
   */
  private final dagger.MembersInjector<GetScreenModules> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> singleSupplier;

  private final Provider<SearchSource> searchSource;

  private final Provider<ModuleLoader> moduleLoader;

  @Override
  public Object get() {
    return this.create();
  }

  public UploadInteractorFactory(
      dagger.MembersInjector<GetScreenModules> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<SearchSource> searchSourceProvider,
      Provider<ModuleLoader> moduleLoaderProvider) {
    // The null checks are asserts and take effect only with assertions enabled. Otherwise a null
    // provider fails with a NullPointerException in create().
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
    // Unlike ScreenModulesInteractor, no HeaderSubjectHolder is passed. Each call builds a new
    // object from fresh get() results.
    return MembersInjectors.injectMembers(membersInjector, new GetScreenModules(
        threadExecutor.get(),
        singleSupplier.get(),
        searchSource.get(),
        moduleLoader.get()));
  }

  public static Factory<GetScreenModules> create(
      dagger.MembersInjector<GetScreenModules> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<SearchSource> searchSourceProvider,
      Provider<ModuleLoader> moduleLoaderProvider) {
    return new UploadInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, searchSourceProvider,
        moduleLoaderProvider);
  }
}
