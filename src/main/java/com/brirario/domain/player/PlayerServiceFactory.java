package com.brirario.domain.player;

import android.content.Context;
import com.brirario.domain.downloadqueue.DownloadQueue;
import com.brirario.domain.downloadqueue.model.Crypt;
import com.brirario.domain.interactor.basic.ErrorsUseCase;
import com.brirario.domain.storage.StorageFacade;

/**
 * Builds a new PlayerMediaSourceFactory from seven providers on every call; it holds no instance
 * of its own.
 */
public final class PlayerServiceFactory implements a.a.b_2
{
  private final javax.a.a_2<Context> contextProvider;
  
  private final javax.a.a_2<ExoPlayerWrapper> playerStateProvider;
  
  private final javax.a.a_2<DownloadQueue> queueProvider;
  
  private final javax.a.a_2<Crypt> trackProvider;
  
  private final javax.a.a_2<StorageFacade> storageProvider;
  
  private final javax.a.a_2<StorageEjectUseCase> notifierProvider;
  
  private final javax.a.a_2<ErrorsUseCase> interactorProvider;
  
  @Override
  public Object b()
  {
    return createService();
  }
  
  public PlayerServiceFactory(javax.a.a_2<Context> contextProvider, javax.a.a_2<ExoPlayerWrapper> playerStateProvider, javax.a.a_2<DownloadQueue> queueProvider, javax.a.a_2<Crypt> trackProvider, javax.a.a_2<StorageFacade> storageProvider, javax.a.a_2<StorageEjectUseCase> notifierProvider, javax.a.a_2<ErrorsUseCase> interactorProvider)
  {
    // Assertions are usually off at runtime, so these checks do not stop a null provider from
    // being stored.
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
    // The argument order must match the PlayerMediaSourceFactory constructor: context, player
    // wrapper, download queue, crypt, storage, eject use case, errors use case. Crypt and
    // StorageFacade are different types, but two providers of the same type could be swapped
    // silently.
    return new PlayerMediaSourceFactory(this.contextProvider.b(), this.playerStateProvider.b(), this.queueProvider.b(), this.trackProvider.b(), this.storageProvider.b(), this.notifierProvider.b(), this.interactorProvider.b());
  }
  
  /**
   * Static entry point that returns the same factory as the constructor; kept so callers do not
   * depend on the concrete class.
   */
  public static a.a.b_2<PlayerMediaSourceFactory> newFactory(javax.a.a_2<Context> contextProvider, javax.a.a_2<ExoPlayerWrapper> playerStateProvider, javax.a.a_2<DownloadQueue> queueProvider, javax.a.a_2<Crypt> trackProvider, javax.a.a_2<StorageFacade> storageProvider, javax.a.a_2<StorageEjectUseCase> notifierProvider, javax.a.a_2<ErrorsUseCase> interactorProvider)
  {
    return new PlayerServiceFactory(contextProvider, playerStateProvider, queueProvider, trackProvider, storageProvider, notifierProvider, interactorProvider);
  }
}
