/*
 * Builds DefaultPlayerController objects from a PlayerMediaSourceFactory, a
 * TrackDownloadedChecker, two Scheduler instances, a NetworkStateObservable and an AuthController.
 * get() delegates to createController(), which reads each provider once per call and passes the
 * results in field order. The resulting controller is the type PlaybackServiceFactory accepts as
 * its first dependency.
 */
package com.brirario.domain.player.playback;

import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.TrackDownloadedChecker;
import com.brirario.domain.player.PlayerMediaSourceFactory;

import rx.Scheduler;

public final class PlayerControllerFactory implements dagger.internal.Factory
{
  private final javax.inject.Provider<PlayerMediaSourceFactory> playerProvider;
  
  private final javax.inject.Provider<TrackDownloadedChecker> checkerProvider;
  
  /**
   * The first of two Scheduler providers; both have the same type, so the compiler cannot catch
   * them being swapped, and only their position decides which constructor parameter receives each.
   */
  private final javax.inject.Provider<Scheduler> mediaSchedulerProvider;
  
  /**
   * Passed as the fourth constructor argument, directly after the other scheduler.
   */
  private final javax.inject.Provider<Scheduler> realmSchedulerProvider;
  
  private final javax.inject.Provider<NetworkStateObservable> networkProvider;
  
  private final javax.inject.Provider<AuthController> authProvider;
  
  @Override
  public Object get()
  {
    return createController();
  }
  
  public PlayerControllerFactory(javax.inject.Provider<PlayerMediaSourceFactory> playerProvider, javax.inject.Provider<TrackDownloadedChecker> checkerProvider, javax.inject.Provider<Scheduler> mediaSchedulerProvider, javax.inject.Provider<Scheduler> realmSchedulerProvider, javax.inject.Provider<NetworkStateObservable> networkProvider, javax.inject.Provider<AuthController> authProvider)
  {
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert checkerProvider != null;
    this.checkerProvider = checkerProvider;
    assert mediaSchedulerProvider != null;
    this.mediaSchedulerProvider = mediaSchedulerProvider;
    assert realmSchedulerProvider != null;
    this.realmSchedulerProvider = realmSchedulerProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
  }
  
  public DefaultPlayerController createController()
  {
    // Keep mediaSchedulerProvider before realmSchedulerProvider here and in the constructor and
    // newFactory() parameter lists, since a reordering would still compile.
    return new DefaultPlayerController(this.playerProvider.get(), this.checkerProvider.get(), this.mediaSchedulerProvider.get(), this.realmSchedulerProvider.get(), this.networkProvider.get(), this.authProvider.get());
  }
  
  public static dagger.internal.Factory<DefaultPlayerController> newFactory(javax.inject.Provider<PlayerMediaSourceFactory> playerProvider, javax.inject.Provider<TrackDownloadedChecker> checkerProvider, javax.inject.Provider<Scheduler> mediaSchedulerProvider, javax.inject.Provider<Scheduler> realmSchedulerProvider, javax.inject.Provider<NetworkStateObservable> networkProvider, javax.inject.Provider<AuthController> authProvider)
  {
    return new PlayerControllerFactory(playerProvider, checkerProvider, mediaSchedulerProvider, realmSchedulerProvider, networkProvider, authProvider);
  }
}
