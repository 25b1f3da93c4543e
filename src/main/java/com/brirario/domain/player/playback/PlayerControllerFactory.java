package com.brirario.domain.player.playback;

import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.interactor.TrackDownloadedChecker;
import com.brirario.domain.player.PlayerMediaSourceFactory;

import rx.h_2;

/**
 * Builds a DefaultPlayerController and supplies two separate h_2 schedulers.
 */
public final class PlayerControllerFactory implements a.a.b_2
{
  private final javax.a.a_2<PlayerMediaSourceFactory> playerProvider;
  
  private final javax.a.a_2<TrackDownloadedChecker> checkerProvider;
  
  /**
   * This scheduler and realmSchedulerProvider share the type h_2, so the compiler cannot catch a
   * swap; only their position tells them apart.
   */
  private final javax.a.a_2<h_2> mediaSchedulerProvider;
  
  private final javax.a.a_2<h_2> realmSchedulerProvider;
  
  private final javax.a.a_2<NetworkStateObservable> networkProvider;
  
  private final javax.a.a_2<AuthController> authProvider;
  
  @Override
  public Object b()
  {
    return createController();
  }
  
  public PlayerControllerFactory(javax.a.a_2<PlayerMediaSourceFactory> playerProvider, javax.a.a_2<TrackDownloadedChecker> checkerProvider, javax.a.a_2<h_2> mediaSchedulerProvider, javax.a.a_2<h_2> realmSchedulerProvider, javax.a.a_2<NetworkStateObservable> networkProvider, javax.a.a_2<AuthController> authProvider)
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
    // The order is media source factory, checker, media scheduler, realm scheduler, network, auth.
    // Swapping the two scheduler arguments still compiles but hands each scheduler to the wrong
    // role.
    return new DefaultPlayerController(this.playerProvider.b(), this.checkerProvider.b(), this.mediaSchedulerProvider.b(), this.realmSchedulerProvider.b(), this.networkProvider.b(), this.authProvider.b());
  }
  
  public static a.a.b_2<DefaultPlayerController> newFactory(javax.a.a_2<PlayerMediaSourceFactory> playerProvider, javax.a.a_2<TrackDownloadedChecker> checkerProvider, javax.a.a_2<h_2> mediaSchedulerProvider, javax.a.a_2<h_2> realmSchedulerProvider, javax.a.a_2<NetworkStateObservable> networkProvider, javax.a.a_2<AuthController> authProvider)
  {
    return new PlayerControllerFactory(playerProvider, checkerProvider, mediaSchedulerProvider, realmSchedulerProvider, networkProvider, authProvider);
  }
}
