package com.brirario.domain.interactor;

import a.a.b_2;
import a.a.c_2;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import javax.a.a_2;

/**
 * Builds DiscoverModulesInteractor from executor, single supplier, module loader and header
 * subject holder, then applies member injection.
 */
public final class ReportInteractorFactory implements b_2 {

  private final a.a_2<DiscoverModulesInteractor> membersInjector;

  private final a_2<ThreadExecutor> threadExecutor;

  private final a_2<SingleSupplier> singleSupplier;

  private final a_2<ModuleLoader> moduleLoader;

  private final a_2<HeaderSubjectHolder> headerSubjectHolder;

  @Override
  public Object b() {
    return this.create();
  }

  public ReportInteractorFactory(
      a.a_2<DiscoverModulesInteractor> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<ModuleLoader> moduleLoaderProvider,
      a_2<HeaderSubjectHolder> headerSubjectHolderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutor = threadExecutorProvider;
    assert singleSupplierProvider != null;
    this.singleSupplier = singleSupplierProvider;
    assert moduleLoaderProvider != null;
    this.moduleLoader = moduleLoaderProvider;
    assert headerSubjectHolderProvider != null;
    this.headerSubjectHolder = headerSubjectHolderProvider;
  }

  public DiscoverModulesInteractor create() {
    // All four providers are read on each call; whether the holder is shared depends on its
    // provider, not this factory.
    return c_2.a(membersInjector, new DiscoverModulesInteractor(
        threadExecutor.b(),
        singleSupplier.b(),
        moduleLoader.b(),
        headerSubjectHolder.b()));
  }

  /**
   * Static entry point equivalent to the constructor; parameter order mirrors it.
   */
  public static b_2<DiscoverModulesInteractor> create(
      a.a_2<DiscoverModulesInteractor> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<ModuleLoader> moduleLoaderProvider,
      a_2<HeaderSubjectHolder> headerSubjectHolderProvider) {
    return new ReportInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, moduleLoaderProvider,
        headerSubjectHolderProvider);
  }
}
