/*
 * Creates RadioPlaybackManager instances from a DefaultPlayerController and a SneakPlayer, the
 * types built by PlayerControllerFactory and PlayerQueueFactory, plus download queue, URL
 * building, network state, auth state, radio loading, callbacks, track checks, a scheduler,
 * storage-eject and auth controller dependencies. get() delegates to createPlaybackService(),
 * which reads each of the twelve providers once and passes the values positionally.
 * ContextPlayerFactory consumes RadioPlaybackManager through its own provider. The static
 * newFactory() only wraps the providers, so no dependency is built until get() runs.
 */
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

import rx.Scheduler;

public final class PlaybackServiceFactory implements dagger.internal.Factory
{
  private final javax.inject.Provider<DefaultPlayerController> playerProvider;
  
  private final javax.inject.Provider<SneakPlayer> sneakPlayerProvider;
  
  private final javax.inject.Provider<DownloadQueue> downloadQueueProvider;
  
  private final javax.inject.Provider<RadioUrlBuilder> urlBuilderProvider;
  
  private final javax.inject.Provider<NetworkStateObservable> networkProvider;
  
  private final javax.inject.Provider<AuthStateUseCase> authStateProvider;
  
  private final javax.inject.Provider<GetRadioWithSignInUseCase> radioProvider;
  
  private final javax.inject.Provider<PlayerCallbacks> callbacksProvider;
  
  private final javax.inject.Provider<TrackDownloadedChecker> checkerProvider;
  
  /**
   * Unlike PlayerControllerFactory, this factory takes only one Scheduler provider, so whatever it
   * returns is the sole scheduler handed to RadioPlaybackManager.
   */
  private final javax.inject.Provider<Scheduler> schedulerProvider;
  
  /**
   * Same StorageEjectUseCase type that LazyPlayerFactory produces and PlayerServiceFactory also
   * consumes; whether both consumers get one shared instance depends on this provider's scope.
   */
  private final javax.inject.Provider<StorageEjectUseCase> storageProvider;
  
  private final javax.inject.Provider<AuthController> authProvider;
  
  @Override
  public Object get()
  {
    return createPlaybackService();
  }
  
  /**
   * The parameter list mirrors the field order and the RadioPlaybackManager constructor order;
   * adding a dependency means changing the fields, this constructor, createPlaybackService() and
   * newFactory() together. The asserts guard against nulls only when assertions are enabled.
   */
  public PlaybackServiceFactory(javax.inject.Provider<DefaultPlayerController> playerProvider, javax.inject.Provider<SneakPlayer> sneakPlayerProvider, javax.inject.Provider<DownloadQueue> downloadQueueProvider, javax.inject.Provider<RadioUrlBuilder> urlBuilderProvider, javax.inject.Provider<NetworkStateObservable> networkProvider, javax.inject.Provider<AuthStateUseCase> authStateProvider, javax.inject.Provider<GetRadioWithSignInUseCase> radioProvider, javax.inject.Provider<PlayerCallbacks> callbacksProvider, javax.inject.Provider<TrackDownloadedChecker> checkerProvider, javax.inject.Provider<Scheduler> schedulerProvider, javax.inject.Provider<StorageEjectUseCase> storageProvider, javax.inject.Provider<AuthController> authProvider)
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
    // All twelve providers are read on each call, left to right; any that build objects on demand
    // do so every time, so repeated get() calls return separate managers with possibly separate
    // dependencies.
    return new RadioPlaybackManager(this.playerProvider.get(), this.sneakPlayerProvider.get(), this.downloadQueueProvider.get(), this.urlBuilderProvider.get(), this.networkProvider.get(), this.authStateProvider.get(), this.radioProvider.get(), this.callbacksProvider.get(), this.checkerProvider.get(), this.schedulerProvider.get(), this.storageProvider.get(), this.authProvider.get());
  }
  
  public static dagger.internal.Factory<RadioPlaybackManager> newFactory(javax.inject.Provider<DefaultPlayerController> playerProvider, javax.inject.Provider<SneakPlayer> sneakPlayerProvider, javax.inject.Provider<DownloadQueue> downloadQueueProvider, javax.inject.Provider<RadioUrlBuilder> urlBuilderProvider, javax.inject.Provider<NetworkStateObservable> networkProvider, javax.inject.Provider<AuthStateUseCase> authStateProvider, javax.inject.Provider<GetRadioWithSignInUseCase> radioProvider, javax.inject.Provider<PlayerCallbacks> callbacksProvider, javax.inject.Provider<TrackDownloadedChecker> checkerProvider, javax.inject.Provider<Scheduler> schedulerProvider, javax.inject.Provider<StorageEjectUseCase> storageProvider, javax.inject.Provider<AuthController> authProvider)
  {
    return new PlaybackServiceFactory(playerProvider, sneakPlayerProvider, downloadQueueProvider, urlBuilderProvider, networkProvider, authStateProvider, radioProvider, callbacksProvider, checkerProvider, schedulerProvider, storageProvider, authProvider);
  }
}
