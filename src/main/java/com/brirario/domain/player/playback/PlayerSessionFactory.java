package com.brirario.domain.player.playback;

import com.brirario.domain.player.PlayerMediaSourceFactory;
import com.brirario.domain.storage.StorageFacade;

import rx.h_2;

/**
 * Builds a PlaybackController from a media-source factory, a scheduler and storage.
 */
public final class PlayerSessionFactory implements a.a.b_2
{
  private final javax.a.a_2<PlayerMediaSourceFactory> playerProvider;
  
  private final javax.a.a_2<h_2> schedulerProvider;
  
  private final javax.a.a_2<StorageFacade> storageProvider;
  
  @Override
  public Object b()
  {
    return createSession();
  }
  
  public PlayerSessionFactory(javax.a.a_2<PlayerMediaSourceFactory> playerProvider, javax.a.a_2<h_2> schedulerProvider, javax.a.a_2<StorageFacade> storageProvider)
  {
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }
  
  public PlaybackController createSession()
  {
    // playerProvider.b() is called twice, so the controller's first two arguments come from
    // separate provider calls; they are the same object only if that provider returns a shared
    // instance.
    return new PlaybackController(this.playerProvider.b(), this.playerProvider.b(), this.schedulerProvider.b(), this.storageProvider.b());
  }
  
  public static a.a.b_2<PlaybackController> newFactory(javax.a.a_2<PlayerMediaSourceFactory> playerProvider, javax.a.a_2<h_2> schedulerProvider, javax.a.a_2<StorageFacade> storageProvider)
  {
    return new PlayerSessionFactory(playerProvider, schedulerProvider, storageProvider);
  }
}
