/*
 * Produces PlaybackController objects from a PlayerMediaSourceFactory, a Scheduler and a
 * StorageFacade; get() delegates to createSession(), which builds a new controller on each call.
 */
package com.brirario.domain.player.playback;

import com.brirario.domain.player.PlayerMediaSourceFactory;
import com.brirario.domain.storage.StorageFacade;

import rx.Scheduler;

public final class PlayerSessionFactory implements dagger.internal.Factory
{
  private final javax.inject.Provider<PlayerMediaSourceFactory> playerProvider;
  
  private final javax.inject.Provider<Scheduler> schedulerProvider;
  
  private final javax.inject.Provider<StorageFacade> storageProvider;
  
  @Override
  public Object get()
  {
    return createSession();
  }
  
  public PlayerSessionFactory(javax.inject.Provider<PlayerMediaSourceFactory> playerProvider, javax.inject.Provider<Scheduler> schedulerProvider, javax.inject.Provider<StorageFacade> storageProvider)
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
    // playerProvider.get() is called twice, once for each of the first two constructor parameters;
    // they receive the same object only if that provider returns a shared instance, otherwise two
    // separate PlayerMediaSourceFactory objects are built. Argument order is media source factory,
    // media source factory, scheduler, storage.
    return new PlaybackController(this.playerProvider.get(), this.playerProvider.get(), this.schedulerProvider.get(), this.storageProvider.get());
  }
  
  public static dagger.internal.Factory<PlaybackController> newFactory(javax.inject.Provider<PlayerMediaSourceFactory> playerProvider, javax.inject.Provider<Scheduler> schedulerProvider, javax.inject.Provider<StorageFacade> storageProvider)
  {
    return new PlayerSessionFactory(playerProvider, schedulerProvider, storageProvider);
  }
}
