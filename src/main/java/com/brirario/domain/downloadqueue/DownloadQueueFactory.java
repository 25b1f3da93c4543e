package com.brirario.domain.downloadqueue;

import com.google.gson.e;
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
public final class DownloadQueueFactory implements a.a.b_2 {
  /**
   * Field names do not follow their types: downloadRecordProvider yields NetworkRetryPolicy,
   * connectivityProvider yields AuthErrorRetrier, fileStoreProvider yields StorageManager and
   * downloadInteractorProvider yields ErrorRelay.
   */
  private final javax.a.a_2<ApiEndpoints> downloadStoreProvider;
  private final javax.a.a_2<StorageFacade> storageProvider;
  private final javax.a.a_2<e> gsonProvider;
  private final javax.a.a_2<NetworkRetryPolicy> downloadRecordProvider;
  private final javax.a.a_2<AuthErrorRetrier> connectivityProvider;
  private final javax.a.a_2<StorageManager> fileStoreProvider;
  private final javax.a.a_2<ErrorRelay> downloadInteractorProvider;

  /**
   * Seven providers whose order must match both the static of method and the DownloadQueue
   * constructor.
   */
  public DownloadQueueFactory(
      javax.a.a_2<ApiEndpoints> downloadStoreProvider,
      javax.a.a_2<StorageFacade> storageProvider,
      javax.a.a_2<e> gsonProvider,
      javax.a.a_2<NetworkRetryPolicy> downloadRecordProvider,
      javax.a.a_2<AuthErrorRetrier> connectivityProvider,
      javax.a.a_2<StorageManager> fileStoreProvider,
      javax.a.a_2<ErrorRelay> downloadInteractorProvider) {
    // These null checks run only with assertions enabled; a null that slips through surfaces later
    // in createDownloadQueue.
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

  @Override
  public Object b() {
    return createDownloadQueue();
  }

  /**
   * Reads each of the seven providers once per call and builds a new DownloadQueue; sharing of the
   * dependencies depends on the providers.
   */
  public DownloadQueue createDownloadQueue() {
    return new DownloadQueue(
        downloadStoreProvider.b(),
        storageProvider.b(),
        gsonProvider.b(),
        downloadRecordProvider.b(),
        connectivityProvider.b(),
        fileStoreProvider.b(),
        downloadInteractorProvider.b());
  }

  /**
   * Creates a factory for {@link DownloadQueue}.
   */
  public static a.a.b_2<DownloadQueue> of(
      javax.a.a_2<ApiEndpoints> downloadStoreProvider,
      javax.a.a_2<StorageFacade> storageProvider,
      javax.a.a_2<e> gsonProvider,
      javax.a.a_2<NetworkRetryPolicy> downloadRecordProvider,
      javax.a.a_2<AuthErrorRetrier> connectivityProvider,
      javax.a.a_2<StorageManager> fileStoreProvider,
      javax.a.a_2<ErrorRelay> downloadInteractorProvider) {
    return new DownloadQueueFactory(downloadStoreProvider, storageProvider, gsonProvider, downloadRecordProvider, connectivityProvider, fileStoreProvider, downloadInteractorProvider);
  }
}
