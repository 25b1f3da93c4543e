/*
 * Builds a SyncManager from ten providers: an RxJava Scheduler, app preferences, a remote data
 * source, a player controller, a playlist refresher, a network-state observable, an
 * AuthController, an app-background observer, an Android Context and a sync object store.
 * Construction is deferred: the constructor and of only keep the providers, and each get or
 * createPlayerStateController call reads all ten and creates a new SyncManager. The AuthController
 * input is the type AuthComponentFactory builds from AuthStateMachine and AuthStore among others.
 * When those factories back the providers, one SyncManager build reaches through that whole chain.
 */
package com.brirario.domain.playerstate;

import android.content.Context;

import com.brirario.data.mapper.model.SyncObjectStore;
import com.brirario.data.module.NetworkStateObservable;
import com.brirario.data.module.RemoteDataSource;
import com.brirario.domain.auth.AuthController;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.singleton.AppBackgroundObserver;
import com.brirario.domain.player.playback.PlayerController;
import com.brirario.domain.state.reducers.PlaylistRefresher;

import rx.Scheduler;

/**
 * Factory implementation for {@link SyncManager}.
 *
 */
public final class PlayerStateControllerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Scheduler> schedulerProvider;
  private final javax.inject.Provider<AppPreferences> settingsProvider;
  private final javax.inject.Provider<RemoteDataSource> sessionStoreProvider;
  private final javax.inject.Provider<PlayerController> playerStateStoreProvider;
  private final javax.inject.Provider<PlaylistRefresher> playbackStateProvider;
  private final javax.inject.Provider<NetworkStateObservable> networkConfigProvider;
  private final javax.inject.Provider<AuthController> authComponentProvider;
  private final javax.inject.Provider<AppBackgroundObserver> notificationProvider;
  /**
   * The Android Context is held only behind its provider and fetched on each build, so this class
   * keeps no Context reference of its own.
   */
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<SyncObjectStore> accountStoreProvider;

  public PlayerStateControllerFactory(
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<AppPreferences> settingsProvider,
      javax.inject.Provider<RemoteDataSource> sessionStoreProvider,
      javax.inject.Provider<PlayerController> playerStateStoreProvider,
      javax.inject.Provider<PlaylistRefresher> playbackStateProvider,
      javax.inject.Provider<NetworkStateObservable> networkConfigProvider,
      javax.inject.Provider<AuthController> authComponentProvider,
      javax.inject.Provider<AppBackgroundObserver> notificationProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SyncObjectStore> accountStoreProvider) {
    // Assertions only run when enabled; otherwise a null provider is stored and
    // createPlayerStateController later fails with a NullPointerException on it.
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert playerStateStoreProvider != null;
    this.playerStateStoreProvider = playerStateStoreProvider;
    assert playbackStateProvider != null;
    this.playbackStateProvider = playbackStateProvider;
    assert networkConfigProvider != null;
    this.networkConfigProvider = networkConfigProvider;
    assert authComponentProvider != null;
    this.authComponentProvider = authComponentProvider;
    assert notificationProvider != null;
    this.notificationProvider = notificationProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountStoreProvider != null;
    this.accountStoreProvider = accountStoreProvider;
  }

  /**
   * Returns Object because the class implements the raw Factory type; createPlayerStateController
   * returns the same build typed as SyncManager.
   */
  @Override
  public Object get() {
    return createPlayerStateController();
  }

  public SyncManager createPlayerStateController() {
    // Ten get calls run left to right per build, matching the SyncManager constructor's order; if
    // contextProvider, the ninth, throws, eight values have already been fetched and no
    // SyncManager is created.
    return new SyncManager(
        schedulerProvider.get(),
        settingsProvider.get(),
        sessionStoreProvider.get(),
        playerStateStoreProvider.get(),
        playbackStateProvider.get(),
        networkConfigProvider.get(),
        authComponentProvider.get(),
        notificationProvider.get(),
        contextProvider.get(),
        accountStoreProvider.get());
  }

  /**
   * Creates a factory for {@link SyncManager}.
   */
  public static dagger.internal.Factory<SyncManager> of(
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<AppPreferences> settingsProvider,
      javax.inject.Provider<RemoteDataSource> sessionStoreProvider,
      javax.inject.Provider<PlayerController> playerStateStoreProvider,
      javax.inject.Provider<PlaylistRefresher> playbackStateProvider,
      javax.inject.Provider<NetworkStateObservable> networkConfigProvider,
      javax.inject.Provider<AuthController> authComponentProvider,
      javax.inject.Provider<AppBackgroundObserver> notificationProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SyncObjectStore> accountStoreProvider) {
    // Only wraps the ten providers in a new factory returned as Factory<SyncManager>; no provider
    // is read until get or createPlayerStateController is called.
    return new PlayerStateControllerFactory(
        schedulerProvider,
        settingsProvider,
        sessionStoreProvider,
        playerStateStoreProvider,
        playbackStateProvider,
        networkConfigProvider,
        authComponentProvider,
        notificationProvider,
        contextProvider,
        accountStoreProvider);
  }
}
