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

import rx.h_2;

/**
 * Factory implementation for {@link SyncManager}.
 *
 */
public final class PlayerStateControllerFactory implements a.a.b_2 {
  /**
   * h_2 is the rx type passed first to SyncManager.
   */
  private final javax.a.a_2<h_2> schedulerProvider;
  private final javax.a.a_2<AppPreferences> settingsProvider;
  /**
   * Several names differ from their types: sessionStoreProvider yields RemoteDataSource,
   * playerStateStoreProvider yields PlayerController, playbackStateProvider yields
   * PlaylistRefresher, notificationProvider yields AppBackgroundObserver and accountStoreProvider
   * yields SyncObjectStore.
   */
  private final javax.a.a_2<RemoteDataSource> sessionStoreProvider;
  private final javax.a.a_2<PlayerController> playerStateStoreProvider;
  private final javax.a.a_2<PlaylistRefresher> playbackStateProvider;
  private final javax.a.a_2<NetworkStateObservable> networkConfigProvider;
  private final javax.a.a_2<AuthController> authComponentProvider;
  private final javax.a.a_2<AppBackgroundObserver> notificationProvider;
  /**
   * The Android Context is passed straight to SyncManager; which Context it is depends on how the
   * provider is bound.
   */
  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<SyncObjectStore> accountStoreProvider;

  /**
   * Ten providers in the order SyncManager takes them; the static of method and
   * createPlayerStateController must keep this exact sequence.
   */
  public PlayerStateControllerFactory(
      javax.a.a_2<h_2> schedulerProvider,
      javax.a.a_2<AppPreferences> settingsProvider,
      javax.a.a_2<RemoteDataSource> sessionStoreProvider,
      javax.a.a_2<PlayerController> playerStateStoreProvider,
      javax.a.a_2<PlaylistRefresher> playbackStateProvider,
      javax.a.a_2<NetworkStateObservable> networkConfigProvider,
      javax.a.a_2<AuthController> authComponentProvider,
      javax.a.a_2<AppBackgroundObserver> notificationProvider,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<SyncObjectStore> accountStoreProvider) {
    // With assertions disabled these checks do nothing, and a null provider fails only when
    // createPlayerStateController calls it.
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

  @Override
  public Object b() {
    return createPlayerStateController();
  }

  /**
   * Each call reads all ten providers once and returns a new SyncManager, pulling an
   * AuthController from its own provider.
   */
  public SyncManager createPlayerStateController() {
    return new SyncManager(
        schedulerProvider.b(),
        settingsProvider.b(),
        sessionStoreProvider.b(),
        playerStateStoreProvider.b(),
        playbackStateProvider.b(),
        networkConfigProvider.b(),
        authComponentProvider.b(),
        notificationProvider.b(),
        contextProvider.b(),
        accountStoreProvider.b());
  }

  /**
   * Creates a factory for {@link SyncManager}.
   */
  public static a.a.b_2<SyncManager> of(
      javax.a.a_2<h_2> schedulerProvider,
      javax.a.a_2<AppPreferences> settingsProvider,
      javax.a.a_2<RemoteDataSource> sessionStoreProvider,
      javax.a.a_2<PlayerController> playerStateStoreProvider,
      javax.a.a_2<PlaylistRefresher> playbackStateProvider,
      javax.a.a_2<NetworkStateObservable> networkConfigProvider,
      javax.a.a_2<AuthController> authComponentProvider,
      javax.a.a_2<AppBackgroundObserver> notificationProvider,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<SyncObjectStore> accountStoreProvider) {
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
