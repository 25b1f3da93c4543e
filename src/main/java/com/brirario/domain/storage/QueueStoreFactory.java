/*
 * Dagger Factory for StorageFacade that wires together a FileFactory, a StorageManager, an rx
 * Scheduler and a CopyFilesUseCase. Each get() call asks all four providers for a value and builds
 * a new StorageFacade from them. There is no member-injection step, so the object is complete once
 * its constructor returns.
 */
package com.brirario.domain.storage;

import com.brirario.domain.storage.migration.CopyFilesUseCase;
import com.brirario.domain.storage.migration.StorageManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

public final class QueueStoreFactory implements Factory<StorageFacade> {
  private final Provider<FileFactory> storeBundleProvider;
  private final Provider<StorageManager> cacheMaintainerProvider;
  private final Provider<Scheduler> schedulerProvider;
  /**
   * Supplies the CopyFilesUseCase, which is passed last to StorageFacade.
   */
  private final Provider<CopyFilesUseCase> cacheStoreProvider;

  public QueueStoreFactory(
      Provider<FileFactory> storeBundleProvider,
      Provider<StorageManager> cacheMaintainerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CopyFilesUseCase> cacheStoreProvider) {
    assert storeBundleProvider != null;
    this.storeBundleProvider = storeBundleProvider;
    assert cacheMaintainerProvider != null;
    this.cacheMaintainerProvider = cacheMaintainerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override
  public StorageFacade get() {
    // The providers run in argument order, FileFactory first and CopyFilesUseCase last, which
    // matches the StorageFacade constructor's parameter order.
    StorageFacade instance = new StorageFacade(
        storeBundleProvider.get(), 
        cacheMaintainerProvider.get(), 
        schedulerProvider.get(), 
        cacheStoreProvider.get());
    return instance;
  }

  public static Factory<StorageFacade> create(
      Provider<FileFactory> storeBundleProvider,
      Provider<StorageManager> cacheMaintainerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CopyFilesUseCase> cacheStoreProvider) {
    return new QueueStoreFactory(storeBundleProvider, cacheMaintainerProvider, schedulerProvider, cacheStoreProvider);
  }
}
