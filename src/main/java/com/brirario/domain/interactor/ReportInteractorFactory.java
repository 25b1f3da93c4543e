/*
 * Builds DiscoverModulesInteractor instances from a thread executor, a SingleSupplier, a
 * ModuleLoader and a HeaderSubjectHolder. Each create() call resolves the four providers, passes
 * the values to the constructor in that order, and then runs the members injector on the new
 * object before returning it. get() forwards to create(), and the static create(...) bundles an
 * injector with the four providers into a factory.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import javax.inject.Provider;

public final class ReportInteractorFactory implements Factory {

  /**
   * Applied only to the fully built DiscoverModulesInteractor, so the constructor cannot see
   * members this injector sets.
   */
  private final dagger.MembersInjector<DiscoverModulesInteractor> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> singleSupplier;

  private final Provider<ModuleLoader> moduleLoader;

  private final Provider<HeaderSubjectHolder> headerSubjectHolder;

  @Override
  public Object get() {
    return this.create();
  }

  public ReportInteractorFactory(
      dagger.MembersInjector<DiscoverModulesInteractor> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<ModuleLoader> moduleLoaderProvider,
      Provider<HeaderSubjectHolder> headerSubjectHolderProvider) {
    // The null checks use assert and are skipped unless assertions are enabled, in which case a
    // null provider fails later in create().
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
    // Every call queries all four providers afresh and returns a new object, so instances are
    // never reused by this factory.
    return MembersInjectors.injectMembers(membersInjector, new DiscoverModulesInteractor(
        threadExecutor.get(),
        singleSupplier.get(),
        moduleLoader.get(),
        headerSubjectHolder.get()));
  }

  public static Factory<DiscoverModulesInteractor> create(
      dagger.MembersInjector<DiscoverModulesInteractor> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<ModuleLoader> moduleLoaderProvider,
      Provider<HeaderSubjectHolder> headerSubjectHolderProvider) {
    return new ReportInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, moduleLoaderProvider,
        headerSubjectHolderProvider);
  }
}
