/*
 * Assembles a PlayerMediaSourceFactory from seven providers covering the Context, the
 * ExoPlayerWrapper, download queue, crypt, storage, storage-eject and error dependencies. get()
 * delegates to createService(), which reads each provider once and passes the values positionally
 * in field order. The object built here is the type that the controller, queue and session
 * factories in the playback package take through their own providers.
 */
package com.brirario.domain.player;

import android.content.Context;
import com.brirario.domain.downloadqueue.DownloadQueue;
import com.brirario.domain.downloadqueue.model.Crypt;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import com.brirario.domain.storage.StorageFacade;

public final class PlayerServiceFactory implements dagger.internal.Factory
{
  private final javax.inject.Provider<Context> contextProvider;
  
  private final javax.inject.Provider<ExoPlayerWrapper> playerStateProvider;
  
  private final javax.inject.Provider<DownloadQueue> queueProvider;
  
  private final javax.inject.Provider<Crypt> trackProvider;
  
  private final javax.inject.Provider<StorageFacade> storageProvider;
  
  /**
   * Supplies the sixth constructor argument, of the StorageEjectUseCase type that
   * LazyPlayerFactory builds; whether this and other consumers share one instance depends on the
   * provider's scope.
   */
  private final javax.inject.Provider<StorageEjectUseCase> notifierProvider;
  
  private final javax.inject.Provider<ErrorsUseCase> interactorProvider;
  
  @Override
  public Object get()
  {
    return createService();
  }
  
  /**
   * Each provider is stored as given; the asserts check for null only when assertions are enabled,
   * so with them off a null provider surfaces only when createService() calls get() on it.
   */
  public PlayerServiceFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ExoPlayerWrapper> playerStateProvider, javax.inject.Provider<DownloadQueue> queueProvider, javax.inject.Provider<Crypt> trackProvider, javax.inject.Provider<StorageFacade> storageProvider, javax.inject.Provider<StorageEjectUseCase> notifierProvider, javax.inject.Provider<ErrorsUseCase> interactorProvider)
  {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert playerStateProvider != null;
    this.playerStateProvider = playerStateProvider;
    assert queueProvider != null;
    this.queueProvider = queueProvider;
    assert trackProvider != null;
    this.trackProvider = trackProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }
  
  public PlayerMediaSourceFactory createService()
  {
    // Every provider is read exactly once per call, left to right, so a provider that creates
    // objects on demand yields a fresh one for each PlayerMediaSourceFactory built.
    return new PlayerMediaSourceFactory(this.contextProvider.get(), this.playerStateProvider.get(), this.queueProvider.get(), this.trackProvider.get(), this.storageProvider.get(), this.notifierProvider.get(), this.interactorProvider.get());
  }
  
  public static dagger.internal.Factory<PlayerMediaSourceFactory> newFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ExoPlayerWrapper> playerStateProvider, javax.inject.Provider<DownloadQueue> queueProvider, javax.inject.Provider<Crypt> trackProvider, javax.inject.Provider<StorageFacade> storageProvider, javax.inject.Provider<StorageEjectUseCase> notifierProvider, javax.inject.Provider<ErrorsUseCase> interactorProvider)
  {
    return new PlayerServiceFactory(contextProvider, playerStateProvider, queueProvider, trackProvider, storageProvider, notifierProvider, interactorProvider);
  }
}
