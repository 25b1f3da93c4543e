package com.brirario.domain.player.playback;

import com.brirario.domain.player.PlayerMediaSourceFactory;

import rx.h_2;

/**
 * Builds a new SneakPlayer on every call from a media-source factory and a scheduler.
 */
public final class PlayerQueueFactory implements a.a.b_2
{
  private final javax.a.a_2<PlayerMediaSourceFactory> playerProvider;
  
  private final javax.a.a_2<h_2> schedulerProvider;
  
  @Override
  public Object b()
  {
    return createQueue();
  }
  
  public PlayerQueueFactory(javax.a.a_2<PlayerMediaSourceFactory> playerProvider, javax.a.a_2<h_2> schedulerProvider)
  {
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }
  
  public SneakPlayer createQueue()
  {
    // Each call asks both providers again, so whether SneakPlayers share a media-source factory
    // depends on how that provider is scoped.
    return new SneakPlayer(this.playerProvider.b(), this.schedulerProvider.b());
  }
  
  public static a.a.b_2<SneakPlayer> newFactory(javax.a.a_2<PlayerMediaSourceFactory> playerProvider, javax.a.a_2<h_2> schedulerProvider)
  {
    return new PlayerQueueFactory(playerProvider, schedulerProvider);
  }
}
