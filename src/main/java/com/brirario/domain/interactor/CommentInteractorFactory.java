/*
 * Produces GetAlbumScreen instances from a thread executor, a SingleSupplier, an RxDataStore and a
 * ModulesCollector. create() resolves all four providers and constructs the object with the values
 * in that order. It then runs the members injector on the object before returning it, and get()
 * forwards to create(). The static create(...) is the entry point that bundles an injector and
 * four providers into a factory.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.brirario.data.mapper.RxDataStore;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import javax.inject.Provider;

public final class CommentInteractorFactory implements Factory {

  /**
   * Runs on the finished GetAlbumScreen, so field or method injection happens only after its
   * constructor has returned.
   */
  private final dagger.MembersInjector<GetAlbumScreen> membersInjector;

  private final Provider<ThreadExecutor> threadExecutor;

  private final Provider<SingleSupplier> singleSupplier;

  private final Provider<RxDataStore> dataStore;

  private final Provider<ModulesCollector> modulesCollector;

  @Override
  public Object get() {
    return this.create();
  }

  public CommentInteractorFactory(
      dagger.MembersInjector<GetAlbumScreen> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<RxDataStore> dataStoreProvider,
      Provider<ModulesCollector> modulesCollectorProvider) {
    // The null checks rely on assert, so they are skipped unless assertions are enabled. A null
    // provider then surfaces as a NullPointerException on the first create() call.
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
    return MembersInjectors.injectMembers(membersInjector, new GetAlbumScreen(
        threadExecutor.get(),
        singleSupplier.get(),
        dataStore.get(),
        modulesCollector.get()));
  }

  public static Factory<GetAlbumScreen> create(
      dagger.MembersInjector<GetAlbumScreen> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> singleSupplierProvider,
      Provider<RxDataStore> dataStoreProvider,
      Provider<ModulesCollector> modulesCollectorProvider) {
    return new CommentInteractorFactory(
        membersInjector, threadExecutorProvider, singleSupplierProvider, dataStoreProvider,
        modulesCollectorProvider);
  }
}
