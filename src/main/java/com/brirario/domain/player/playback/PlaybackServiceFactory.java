package com.brirario.domain.player.playback;

import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.RadioUrlBuilder;
import com.brirario.domain.downloadqueue.DownloadQueue;
import com.brirario.domain.interactor.GetRadioWithSignInUseCase;
import com.brirario.domain.interactor.TrackDownloadedChecker;
import com.brirario.domain.interactor.injected.AuthStateUseCase;
import com.brirario.domain.player.PlayerCallbacks;
import com.brirario.domain.player.StorageEjectUseCase;

import rx.h_2;

/**
 * Builds a new RadioPlaybackManager from twelve providers on each call; it is the widest
 * constructor among these factories.
 */
public final class PlaybackServiceFactory implements a.a.b_2
{
  private final javax.a.a_2<DefaultPlayerController> playerProvider;
  
  private final javax.a.a_2<SneakPlayer> sneakPlayerProvider;
  
  private final javax.a.a_2<DownloadQueue> downloadQueueProvider;
  
  private final javax.a.a_2<RadioUrlBuilder> urlBuilderProvider;
  
  private final javax.a.a_2<NetworkStateObservable> networkProvider;
  
  private final javax.a.a_2<AuthStateUseCase> authStateProvider;
  
  private final javax.a.a_2<GetRadioWithSignInUseCase> radioProvider;
  
  private final javax.a.a_2<PlayerCallbacks> callbacksProvider;
  
  private final javax.a.a_2<TrackDownloadedChecker> checkerProvider;
  
  /**
   * The scheduler is the raw rx type h_2, so any scheduler binding of that type is accepted
   * without a qualifier here.
   */
  private final javax.a.a_2<h_2> schedulerProvider;
  
  private final javax.a.a_2<StorageEjectUseCase> storageProvider;
  
  private final javax.a.a_2<AuthController> authProvider;
  
  @Override
  public Object b()
  {
    return createPlaybackService();
  }
  
  public PlaybackServiceFactory(javax.a.a_2<DefaultPlayerController> playerProvider, javax.a.a_2<SneakPlayer> sneakPlayerProvider, javax.a.a_2<DownloadQueue> downloadQueueProvider, javax.a.a_2<RadioUrlBuilder> urlBuilderProvider, javax.a.a_2<NetworkStateObservable> networkProvider, javax.a.a_2<AuthStateUseCase> authStateProvider, javax.a.a_2<GetRadioWithSignInUseCase> radioProvider, javax.a.a_2<PlayerCallbacks> callbacksProvider, javax.a.a_2<TrackDownloadedChecker> checkerProvider, javax.a.a_2<h_2> schedulerProvider, javax.a.a_2<StorageEjectUseCase> storageProvider, javax.a.a_2<AuthController> authProvider)
  {
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert sneakPlayerProvider != null;
    this.sneakPlayerProvider = sneakPlayerProvider;
    assert downloadQueueProvider != null;
    this.downloadQueueProvider = downloadQueueProvider;
    assert urlBuilderProvider != null;
    this.urlBuilderProvider = urlBuilderProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert authStateProvider != null;
    this.authStateProvider = authStateProvider;
    assert radioProvider != null;
    this.radioProvider = radioProvider;
    assert callbacksProvider != null;
    this.callbacksProvider = callbacksProvider;
    assert checkerProvider != null;
    this.checkerProvider = checkerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
  }
  
  public RadioPlaybackManager createPlaybackService()
  {
    // The argument order must match the RadioPlaybackManager constructor exactly: player
    // controller, sneak player, download queue, URL builder, network, auth state, radio use case,
    // callbacks, downloaded checker, scheduler, eject use case, auth controller. Every provider is
    // queried once per call, in that order.
    return new RadioPlaybackManager(this.playerProvider.b(), this.sneakPlayerProvider.b(), this.downloadQueueProvider.b(), this.urlBuilderProvider.b(), this.networkProvider.b(), this.authStateProvider.b(), this.radioProvider.b(), this.callbacksProvider.b(), this.checkerProvider.b(), this.schedulerProvider.b(), this.storageProvider.b(), this.authProvider.b());
  }
  
  /**
   * Static creation path that takes the same twelve providers as the constructor.
   */
  public static a.a.b_2<RadioPlaybackManager> newFactory(javax.a.a_2<DefaultPlayerController> playerProvider, javax.a.a_2<SneakPlayer> sneakPlayerProvider, javax.a.a_2<DownloadQueue> downloadQueueProvider, javax.a.a_2<RadioUrlBuilder> urlBuilderProvider, javax.a.a_2<NetworkStateObservable> networkProvider, javax.a.a_2<AuthStateUseCase> authStateProvider, javax.a.a_2<GetRadioWithSignInUseCase> radioProvider, javax.a.a_2<PlayerCallbacks> callbacksProvider, javax.a.a_2<TrackDownloadedChecker> checkerProvider, javax.a.a_2<h_2> schedulerProvider, javax.a.a_2<StorageEjectUseCase> storageProvider, javax.a.a_2<AuthController> authProvider)
  {
    return new PlaybackServiceFactory(playerProvider, sneakPlayerProvider, downloadQueueProvider, urlBuilderProvider, networkProvider, authStateProvider, radioProvider, callbacksProvider, checkerProvider, schedulerProvider, storageProvider, authProvider);
  }
}
