/*
 * Builds a SnapUploadManager from twelve providers: an RxJava Scheduler, app preferences, a
 * thumbnail generator, API endpoints, a String, a network-state observable, four interactors, a
 * Gson instance and storage access. The constructor and the static of only store the providers.
 * Each get or createPreferences call reads all twelve again and constructs a new
 * SnapUploadManager. Its ThumbnailGenerator input is the type PlaybackControllerFactory builds,
 * and its result is the type PlayerServiceFactory takes as its fourth provider.
 */
package com.brirario.domain.player.service;

import com.google.gson.Gson;
import com.brirario.data.module.ApiEndpoints;
import com.brirario.data.module.NetworkStateObservable;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.DeleteDownload;
import com.brirario.domain.interactor.GetRecordingHistory;
import com.brirario.domain.interactor.InsertItem;
import com.brirario.domain.interactor.UserKaraokeSaver;
import com.brirario.domain.player2.ThumbnailGenerator;
import com.brirario.domain.storage.StorageFacade;

import rx.Scheduler;

/**
 * Factory implementation for {@link SnapUploadManager}.
 *
 */
public final class PlayerPreferencesFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Scheduler> schedulerProvider;
  private final javax.inject.Provider<AppPreferences> settingsProvider;
  private final javax.inject.Provider<ThumbnailGenerator> playbackControllerProvider;
  private final javax.inject.Provider<ApiEndpoints> downloadStoreProvider;
  /**
   * The only String among the inputs; its text comes from whatever binds this provider, and it is
   * read again on every build like the others.
   */
  private final javax.inject.Provider<String> nameProvider;
  private final javax.inject.Provider<NetworkStateObservable> networkConfigProvider;
  /**
   * This provider and the other three interactor providers fill constructor slots seven, eight,
   * nine and twelve, with Gson and storage in ten and eleven; keep that order aligned with the
   * SnapUploadManager constructor.
   */
  private final javax.inject.Provider<UserKaraokeSaver> fetchInteractorProvider;
  private final javax.inject.Provider<InsertItem> listInteractorProvider;
  private final javax.inject.Provider<DeleteDownload> trackInteractorProvider;
  private final javax.inject.Provider<Gson> gsonProvider;
  private final javax.inject.Provider<StorageFacade> storageProvider;
  private final javax.inject.Provider<GetRecordingHistory> syncInteractorProvider;

  public PlayerPreferencesFactory(
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<AppPreferences> settingsProvider,
      javax.inject.Provider<ThumbnailGenerator> playbackControllerProvider,
      javax.inject.Provider<ApiEndpoints> downloadStoreProvider,
      javax.inject.Provider<String> nameProvider,
      javax.inject.Provider<NetworkStateObservable> networkConfigProvider,
      javax.inject.Provider<UserKaraokeSaver> fetchInteractorProvider,
      javax.inject.Provider<InsertItem> listInteractorProvider,
      javax.inject.Provider<DeleteDownload> trackInteractorProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<StorageFacade> storageProvider,
      javax.inject.Provider<GetRecordingHistory> syncInteractorProvider) {
    // As in the other factories, these asserts check only when assertions are enabled; without
    // them a null provider is kept and the NullPointerException comes from createPreferences.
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

  /**
   * Returns Object because of the raw Factory type; createPreferences is the same build typed as
   * SnapUploadManager.
   */
  @Override
  public Object get() {
    return createPreferences();
  }

  public SnapUploadManager createPreferences() {
    // Twelve get calls run left to right on each build; if gsonProvider, the tenth, throws, the
    // nine before it have already been read and no SnapUploadManager is created.
    return new SnapUploadManager(
        schedulerProvider.get(),
        settingsProvider.get(),
        playbackControllerProvider.get(),
        downloadStoreProvider.get(),
        nameProvider.get(),
        networkConfigProvider.get(),
        fetchInteractorProvider.get(),
        listInteractorProvider.get(),
        trackInteractorProvider.get(),
        gsonProvider.get(),
        storageProvider.get(),
        syncInteractorProvider.get());
  }

  /**
   * Creates a factory for {@link SnapUploadManager}.
   */
  public static dagger.internal.Factory<SnapUploadManager> of(
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<AppPreferences> settingsProvider,
      javax.inject.Provider<ThumbnailGenerator> playbackControllerProvider,
      javax.inject.Provider<ApiEndpoints> downloadStoreProvider,
      javax.inject.Provider<String> nameProvider,
      javax.inject.Provider<NetworkStateObservable> networkConfigProvider,
      javax.inject.Provider<UserKaraokeSaver> fetchInteractorProvider,
      javax.inject.Provider<InsertItem> listInteractorProvider,
      javax.inject.Provider<DeleteDownload> trackInteractorProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<StorageFacade> storageProvider,
      javax.inject.Provider<GetRecordingHistory> syncInteractorProvider) {
    // Only wraps the twelve providers in a new factory, returned typed as
    // Factory<SnapUploadManager>; nothing is read from them until get runs.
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
