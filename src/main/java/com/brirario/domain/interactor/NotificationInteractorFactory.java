package com.brirario.domain.interactor;

import a.a.b_2;
import a.a.c_2;
import com.brirario.data.mapper.SearchSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import javax.a.a_2;

/**
 * Builds ScreenModulesInteractor from five providers, including a search source and header subject
 * holder, then applies member injection.
 */
public final class NotificationInteractorFactory implements b_2 {

  private final a.a_2<ScreenModulesInteractor> membersInjector;

  private final a_2<ThreadExecutor> threadExecutor;

  private final a_2<SingleSupplier> singleSupplier;

  private final a_2<SearchSource> searchSource;

  private final a_2<ModuleLoader> moduleLoader;

  private final a_2<HeaderSubjectHolder> headerSubjectHolder;

  @Override
  public Object b() {
    return this.create();
  }

  public NotificationInteractorFactory(
      a.a_2<ScreenModulesInteractor> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<SearchSource> searchSourceProvider,
      a_2<ModuleLoader> moduleLoaderProvider,
      a_2<HeaderSubjectHolder> headerSubjectHolderProvider) {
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
    assert headerSubjectHolderProvider != null;
    this.headerSubjectHolder = headerSubjectHolderProvider;
  }

  public ScreenModulesInteractor create() {
    // Each provider is read once per call in constructor order; member injection follows
    // construction.
    return c_2.a(membersInjector, new ScreenModulesInteractor(
        threadExecutor.b(),
        singleSupplier.b(),
        searchSource.b(),
        moduleLoader.b(),
        headerSubjectHolder.b()));
  }

  /**
   * Static entry point equivalent to the constructor; parameter order mirrors it.
   */
  public static b_2<ScreenModulesInteractor> create(
      a.a_2<ScreenModulesInteractor> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<SearchSource> searchSourceProvider,
      a_2<ModuleLoader> moduleLoaderProvider,
      a_2<HeaderSubjectHolder> headerSubjectHolderProvider) {
    return new NotificationInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, searchSourceProvider,
        moduleLoaderProvider, headerSubjectHolderProvider);
  }
}
