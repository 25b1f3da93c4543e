package com.brirario.domain.interactor;

import a.a.b_2;
import a.a.c_2;
import com.brirario.data.mapper.RxDataStore;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import javax.a.a_2;

/**
 * Builds GetAlbumScreen with a thread executor rather than a scheduler, then applies member
 * injection.
 */
public final class CommentInteractorFactory implements b_2 {

  private final a.a_2<GetAlbumScreen> membersInjector;

  private final a_2<ThreadExecutor> threadExecutor;

  private final a_2<SingleSupplier> singleSupplier;

  private final a_2<RxDataStore> dataStore;

  private final a_2<ModulesCollector> modulesCollector;

  @Override
  public Object b() {
    return this.create();
  }

  public CommentInteractorFactory(
      a.a_2<GetAlbumScreen> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<RxDataStore> dataStoreProvider,
      a_2<ModulesCollector> modulesCollectorProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutor = threadExecutorProvider;
    assert singleSupplierProvider != null;
    this.singleSupplier = singleSupplierProvider;
    assert dataStoreProvider != null;
    this.dataStore = dataStoreProvider;
    assert modulesCollectorProvider != null;
    this.modulesCollector = modulesCollectorProvider;
  }

  public GetAlbumScreen create() {
    // Providers are queried once each per call, in constructor order; member injection runs after
    // construction.
    return c_2.a(membersInjector, new GetAlbumScreen(
        threadExecutor.b(),
        singleSupplier.b(),
        dataStore.b(),
        modulesCollector.b()));
  }

  /**
   * Static entry point equivalent to the constructor; parameter order mirrors it.
   */
  public static b_2<GetAlbumScreen> create(
      a.a_2<GetAlbumScreen> membersInjector,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<SingleSupplier> singleSupplierProvider,
      a_2<RxDataStore> dataStoreProvider,
      a_2<ModulesCollector> modulesCollectorProvider) {
    return new CommentInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, dataStoreProvider,
        modulesCollectorProvider);
  }
}
