package com.brirario.domain.interactor;

import a.a.b_2;
import a.a.c_2;
import com.brirario.data.mapper.DataSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import javax.a.a_2;

/**
 * Builds GetLeafScreenMusic with the same four dependency types as the about screen, then applies
 * member injection.
 */
public final class FollowInteractorFactory implements b_2 {

  private final a.a_2<GetLeafScreenMusic> membersInjector;

  private final a_2<ThreadExecutor> threadExecutor;

  private final a_2<SingleSupplier> singleSupplier;

  private final a_2<DataSource> dataSource;

  private final a_2<ModulesCollector> modulesCollector;

  @Override
  public Object b() {
    return this.create();
  }

  public FollowInteractorFactory(
      a.a_2<GetLeafScreenMusic> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<DataSource> dataSourceProvider,
      a_2<ModulesCollector> modulesCollectorProvider) {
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
    // A fresh instance is made on every call, and member injection only sees it after the
    // constructor finishes.
    return c_2.a(membersInjector, new GetLeafScreenMusic(
        threadExecutor.b(),
        singleSupplier.b(),
        dataSource.b(),
        modulesCollector.b()));
  }

  /**
   * Static entry point equivalent to the constructor; parameter order mirrors it.
   */
  public static b_2<GetLeafScreenMusic> create(
      a.a_2<GetLeafScreenMusic> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<DataSource> dataSourceProvider,
      a_2<ModulesCollector> modulesCollectorProvider) {
    return new FollowInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, dataSourceProvider,
        modulesCollectorProvider);
  }
}
