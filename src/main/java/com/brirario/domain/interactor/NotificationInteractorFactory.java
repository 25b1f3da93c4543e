/*
 * Builds ScreenModulesInteractor instances from a thread executor, a SingleSupplier, a
 * SearchSource, a ModuleLoader and a HeaderSubjectHolder. create() asks each provider for one
 * value, passes the five values to the constructor in that order, and then lets the members
 * injector complete the object. get() forwards to create(), and the static create(...) wraps an
 * injector plus the five providers in a new factory. Every call produces a fresh, separately
 * injected instance.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.brirario.data.mapper.SearchSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import javax.inject.Provider;

public final class NotificationInteractorFactory implements Factory {

  /**
   * Runs on the constructed ScreenModulesInteractor, so its injected members are filled only after
   * the constructor has returned.
   */
  private final dagger.MembersInjector<ScreenModulesInteractor> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> singleSupplier;

  private final Provider<SearchSource> searchSource;

  private final Provider<ModuleLoader> moduleLoader;

  private final Provider<HeaderSubjectHolder> headerSubjectHolder;

  @Override
  public Object get() {
    return this.create();
  }

  public NotificationInteractorFactory(
      dagger.MembersInjector<ScreenModulesInteractor> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<SearchSource> searchSourceProvider,
      Provider<ModuleLoader> moduleLoaderProvider,
      Provider<HeaderSubjectHolder> headerSubjectHolderProvider) {
    // Each check is an assert and is skipped unless assertions are enabled. A null provider then
    // fails only when create() calls get() on it.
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
    // Whether two ScreenModulesInteractor objects share the same HeaderSubjectHolder or
    // ModuleLoader depends on whether those providers hand out one shared instance, since a new
    // get() happens on each call.
    return MembersInjectors.injectMembers(membersInjector, new ScreenModulesInteractor(
        threadExecutor.get(),
        singleSupplier.get(),
        searchSource.get(),
        moduleLoader.get(),
        headerSubjectHolder.get()));
  }

  public static Factory<ScreenModulesInteractor> create(
      dagger.MembersInjector<ScreenModulesInteractor> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<SearchSource> searchSourceProvider,
      Provider<ModuleLoader> moduleLoaderProvider,
      Provider<HeaderSubjectHolder> headerSubjectHolderProvider) {
    return new NotificationInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, searchSourceProvider,
        moduleLoaderProvider, headerSubjectHolderProvider);
  }
}
