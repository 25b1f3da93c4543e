/*
 * Creates SneakPlayer instances from a PlayerMediaSourceFactory and a Scheduler; get() delegates
 * to createQueue(), which reads both providers once per call, and the SneakPlayer it yields is the
 * second dependency PlaybackServiceFactory takes.
 */
package com.brirario.domain.player.playback;

import com.brirario.domain.player.PlayerMediaSourceFactory;

import rx.Scheduler;

public final class PlayerQueueFactory implements dagger.internal.Factory
{
  private final javax.inject.Provider<PlayerMediaSourceFactory> playerProvider;
  
  private final javax.inject.Provider<Scheduler> schedulerProvider;
  
  @Override
  public Object get()
  {
    return createQueue();
  }
  
  public PlayerQueueFactory(javax.inject.Provider<PlayerMediaSourceFactory> playerProvider, javax.inject.Provider<Scheduler> schedulerProvider)
  {
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }
  
  public SneakPlayer createQueue()
  {
    // A new SneakPlayer on each call; whether calls share one PlayerMediaSourceFactory is up to
    // that provider.
    return new SneakPlayer(this.playerProvider.get(), this.schedulerProvider.get());
  }
  
  public static dagger.internal.Factory<SneakPlayer> newFactory(javax.inject.Provider<PlayerMediaSourceFactory> playerProvider, javax.inject.Provider<Scheduler> schedulerProvider)
  {
    return new PlayerQueueFactory(playerProvider, schedulerProvider);
  }
}
