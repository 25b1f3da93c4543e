/*
 * Builds GetLeafScreenAbout instances from a thread executor, a SingleSupplier, a DataSource and a
 * ModulesCollector. Every create() call resolves each provider once, constructs the object with
 * the values in that order, and then runs the members injector on it before returning it. get()
 * forwards to create(), and the static create(...) is how a factory is made from an injector and
 * four providers.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.brirario.data.mapper.DataSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import javax.inject.Provider;

public final class LikeInteractorFactory implements Factory {

  /**
   * Applied to the finished GetLeafScreenAbout, so the constructor cannot rely on any injected
   * member.
   */
  private final dagger.MembersInjector<GetLeafScreenAbout> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> singleSupplier;

  private final Provider<DataSource> dataSource;

  private final Provider<ModulesCollector> modulesCollector;

  @Override
  public Object get() {
    return this.create();
  }

  public LikeInteractorFactory(
      dagger.MembersInjector<GetLeafScreenAbout> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<ModulesCollector> modulesCollectorProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutor = threadExecutorProvider;
    assert singleSupplierProvider != null;
    this.singleSupplier = singleSupplierProvider;
    assert dataSourceProvider != null;
    this.dataSource = dataSourceProvider;
    assert modulesCollectorProvider != null;
    this.modulesCollector = modulesCollectorProvider;
  }

  public GetLeafScreenAbout create() {
    // Providers are evaluated left to right for each call, and nothing is cached, so each returned
    // GetLeafScreenAbout is a distinct object.
    return MembersInjectors.injectMembers(membersInjector, new GetLeafScreenAbout(
        threadExecutor.get(),
        singleSupplier.get(),
        dataSource.get(),
        modulesCollector.get()));
  }

  public static Factory<GetLeafScreenAbout> create(
      dagger.MembersInjector<GetLeafScreenAbout> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<ModulesCollector> modulesCollectorProvider) {
    return new LikeInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, dataSourceProvider,
        modulesCollectorProvider);
  }
}
