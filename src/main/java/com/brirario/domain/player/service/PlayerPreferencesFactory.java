package com.brirario.domain.player.service;

import com.google.gson.e;
import com.brirario.data.module.ApiEndpoints;
import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.DeleteDownload;
import com.brirario.domain.interactor.GetRecordingHistory;
import com.brirario.domain.interactor.InsertItem;
import com.brirario.domain.interactor.UserKaraokeSaver;
import com.brirario.domain.player2.ThumbnailGenerator;
import com.brirario.domain.storage.StorageFacade;

import rx.h_2;

/**
 * Factory implementation for {@link SnapUploadManager}.
 *
 */
public final class PlayerPreferencesFactory implements a.a.b_2 {
  /**
   * h_2 is the rx type handed to SnapUploadManager as its first argument.
   */
  private final javax.a.a_2<h_2> schedulerProvider;
  private final javax.a.a_2<AppPreferences> settingsProvider;
  private final javax.a.a_2<ThumbnailGenerator> playbackControllerProvider;
  /**
   * Names do not match types here: downloadStoreProvider yields ApiEndpoints,
   * networkConfigProvider yields NetworkStateObservable, and the interactor providers yield
   * UserKaraokeSaver, InsertItem, DeleteDownload and GetRecordingHistory.
   */
  private final javax.a.a_2<ApiEndpoints> downloadStoreProvider;
  /**
   * A plain String dependency; since several String bindings could exist, whichever one the
   * provider is wired to is the one that reaches SnapUploadManager.
   */
  private final javax.a.a_2<String> nameProvider;
  private final javax.a.a_2<NetworkStateObservable> networkConfigProvider;
  private final javax.a.a_2<UserKaraokeSaver> fetchInteractorProvider;
  private final javax.a.a_2<InsertItem> listInteractorProvider;
  private final javax.a.a_2<DeleteDownload> trackInteractorProvider;
  private final javax.a.a_2<e> gsonProvider;
  private final javax.a.a_2<StorageFacade> storageProvider;
  private final javax.a.a_2<GetRecordingHistory> syncInteractorProvider;

  /**
   * Twelve providers in a fixed order; the constructor, the static of method and createPreferences
   * must all keep the same sequence, and two providers of one type could be swapped without a
   * compile error.
   */
  public PlayerPreferencesFactory(
      javax.a.a_2<h_2> schedulerProvider,
      javax.a.a_2<AppPreferences> settingsProvider,
      javax.a.a_2<ThumbnailGenerator> playbackControllerProvider,
      javax.a.a_2<ApiEndpoints> downloadStoreProvider,
      javax.a.a_2<String> nameProvider,
      javax.a.a_2<NetworkStateObservable> networkConfigProvider,
      javax.a.a_2<UserKaraokeSaver> fetchInteractorProvider,
      javax.a.a_2<InsertItem> listInteractorProvider,
      javax.a.a_2<DeleteDownload> trackInteractorProvider,
      javax.a.a_2<e> gsonProvider,
      javax.a.a_2<StorageFacade> storageProvider,
      javax.a.a_2<GetRecordingHistory> syncInteractorProvider) {
    // Assertions only check for null when enabled; otherwise a missing provider shows up as a
    // NullPointerException in createPreferences.
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert playbackControllerProvider != null;
    this.playbackControllerProvider = playbackControllerProvider;
    assert downloadStoreProvider != null;
    this.downloadStoreProvider = downloadStoreProvider;
    assert nameProvider != null;
    this.nameProvider = nameProvider;
    assert networkConfigProvider != null;
    this.networkConfigProvider = networkConfigProvider;
    assert fetchInteractorProvider != null;
    this.fetchInteractorProvider = fetchInteractorProvider;
    assert listInteractorProvider != null;
    this.listInteractorProvider = listInteractorProvider;
    assert trackInteractorProvider != null;
    this.trackInteractorProvider = trackInteractorProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert syncInteractorProvider != null;
    this.syncInteractorProvider = syncInteractorProvider;
  }

  @Override
  public Object b() {
    return createPreferences();
  }

  /**
   * Each call reads all twelve providers once, in constructor order, and returns a new
   * SnapUploadManager.
   */
  public SnapUploadManager createPreferences() {
    return new SnapUploadManager(
        schedulerProvider.b(),
        settingsProvider.b(),
        playbackControllerProvider.b(),
        downloadStoreProvider.b(),
        nameProvider.b(),
        networkConfigProvider.b(),
        fetchInteractorProvider.b(),
        listInteractorProvider.b(),
        trackInteractorProvider.b(),
        gsonProvider.b(),
        storageProvider.b(),
        syncInteractorProvider.b());
  }

  /**
   * Creates a factory for {@link SnapUploadManager}.
   */
  public static a.a.b_2<SnapUploadManager> of(
      javax.a.a_2<h_2> schedulerProvider,
      javax.a.a_2<AppPreferences> settingsProvider,
      javax.a.a_2<ThumbnailGenerator> playbackControllerProvider,
      javax.a.a_2<ApiEndpoints> downloadStoreProvider,
      javax.a.a_2<String> nameProvider,
      javax.a.a_2<NetworkStateObservable> networkConfigProvider,
      javax.a.a_2<UserKaraokeSaver> fetchInteractorProvider,
      javax.a.a_2<InsertItem> listInteractorProvider,
      javax.a.a_2<DeleteDownload> trackInteractorProvider,
      javax.a.a_2<e> gsonProvider,
      javax.a.a_2<StorageFacade> storageProvider,
      javax.a.a_2<GetRecordingHistory> syncInteractorProvider) {
    return new PlayerPreferencesFactory(
        schedulerProvider,
        settingsProvider,
        playbackControllerProvider,
        downloadStoreProvider,
        nameProvider,
        networkConfigProvider,
        fetchInteractorProvider,
        listInteractorProvider,
        trackInteractorProvider,
        gsonProvider,
        storageProvider,
        syncInteractorProvider);
  }
}
