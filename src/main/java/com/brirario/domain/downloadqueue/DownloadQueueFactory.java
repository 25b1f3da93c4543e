/*
 * Builds a DownloadQueue from seven providers: API endpoints, storage access, a Gson instance, a
 * network retry policy, an auth-error retrier, a storage manager and an error relay. The
 * constructor and of only store the providers. Each get or createDownloadQueue call reads all
 * seven again and constructs a new DownloadQueue, so this class holds no queue state of its own.
 */
package com.brirario.domain.downloadqueue;

import com.google.gson.Gson;
import com.brirario.data.module.ApiEndpoints;
import com.brirario.data.module.NetworkRetryPolicy;
import com.brirario.domain.core.AuthErrorRetrier;
import com.brirario.domain.interactor.basic.ErrorRelay;
import com.brirario.domain.storage.StorageFacade;
import com.brirario.domain.storage.migration.StorageManager;

/**
 * Factory implementation for {@link DownloadQueue}.
 *
 */
public final class DownloadQueueFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ApiEndpoints> downloadStoreProvider;
  private final javax.inject.Provider<StorageFacade> storageProvider;
  private final javax.inject.Provider<Gson> gsonProvider;
  private final javax.inject.Provider<NetworkRetryPolicy> downloadRecordProvider;
  private final javax.inject.Provider<AuthErrorRetrier> connectivityProvider;
  private final javax.inject.Provider<StorageManager> fileStoreProvider;
  private final javax.inject.Provider<ErrorRelay> downloadInteractorProvider;

  public DownloadQueueFactory(
      javax.inject.Provider<ApiEndpoints> downloadStoreProvider,
      javax.inject.Provider<StorageFacade> storageProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<NetworkRetryPolicy> downloadRecordProvider,
      javax.inject.Provider<AuthErrorRetrier> connectivityProvider,
      javax.inject.Provider<StorageManager> fileStoreProvider,
      javax.inject.Provider<ErrorRelay> downloadInteractorProvider) {
    // Assertions are off unless the JVM enables them, so in a normal run a null provider passes
    // through here and fails only when createDownloadQueue calls get on it.
    assert downloadStoreProvider != null;
    this.downloadStoreProvider = downloadStoreProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert downloadRecordProvider != null;
    this.downloadRecordProvider = downloadRecordProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert fileStoreProvider != null;
    this.fileStoreProvider = fileStoreProvider;
    assert downloadInteractorProvider != null;
    this.downloadInteractorProvider = downloadInteractorProvider;
  }

  /**
   * Returns Object because the class implements the raw Factory type; the typed path is
   * createDownloadQueue.
   */
  @Override
  public Object get() {
    return createDownloadQueue();
  }

  public DownloadQueue createDownloadQueue() {
    // The arguments must stay in the DownloadQueue constructor's parameter order; they are
    // evaluated left to right, so a provider that throws stops the later ones from being read.
    return new DownloadQueue(
        downloadStoreProvider.get(),
        storageProvider.get(),
        gsonProvider.get(),
        downloadRecordProvider.get(),
        connectivityProvider.get(),
        fileStoreProvider.get(),
        downloadInteractorProvider.get());
  }

  /**
   * Creates a factory for {@link DownloadQueue}.
   */
  public static dagger.internal.Factory<DownloadQueue> of(
      javax.inject.Provider<ApiEndpoints> downloadStoreProvider,
      javax.inject.Provider<StorageFacade> storageProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<NetworkRetryPolicy> downloadRecordProvider,
      javax.inject.Provider<AuthErrorRetrier> connectivityProvider,
      javax.inject.Provider<StorageManager> fileStoreProvider,
      javax.inject.Provider<ErrorRelay> downloadInteractorProvider) {
    // Gives callers a handle typed as Factory<DownloadQueue>, which the raw class type alone does
    // not provide; nothing is built until get is called.
    return new DownloadQueueFactory(downloadStoreProvider, storageProvider, gsonProvider, downloadRecordProvider, connectivityProvider, fileStoreProvider, downloadInteractorProvider);
  }
}
