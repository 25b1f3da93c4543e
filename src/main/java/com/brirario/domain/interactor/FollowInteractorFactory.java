/*
 * Builds GetLeafScreenMusic instances from a thread executor, a SingleSupplier, a DataSource and a
 * ModulesCollector. On each create() call every provider is queried once and the values go to the
 * constructor in that order. The members injector then fills the new object's injectable members,
 * and the same object is returned. get() forwards to create(), and the static create(...) wraps an
 * injector and the four providers in a factory.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.brirario.data.mapper.DataSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import javax.inject.Provider;

public final class FollowInteractorFactory implements Factory {

  /**
   * Receives the fully constructed GetLeafScreenMusic, so injected members are set only after the
   * constructor finishes.
   */
  private final dagger.MembersInjector<GetLeafScreenMusic> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> singleSupplier;

  private final Provider<DataSource> dataSource;

  private final Provider<ModulesCollector> modulesCollector;

  @Override
  public Object get() {
    return this.create();
  }

  public FollowInteractorFactory(
      dagger.MembersInjector<GetLeafScreenMusic> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<ModulesCollector> modulesCollectorProvider) {
    // Null checks by assert are skipped unless assertions are enabled, so a null provider may only
    // show up later as a NullPointerException in create().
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

  public GetLeafScreenMusic create() {
    return MembersInjectors.injectMembers(membersInjector, new GetLeafScreenMusic(
        threadExecutor.get(),
        singleSupplier.get(),
        dataSource.get(),
        modulesCollector.get()));
  }

  public static Factory<GetLeafScreenMusic> create(
      dagger.MembersInjector<GetLeafScreenMusic> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<ModulesCollector> modulesCollectorProvider) {
    return new FollowInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, dataSourceProvider,
        modulesCollectorProvider);
  }
}
