/*
 * Builds a SnapRecorder from four providers: a VideoComposer, app preferences, storage access and
 * a SnapUploadManager. The VideoComposer and SnapUploadManager are the types MediaPlayerFactory
 * and PlayerPreferencesFactory build. When those factories back these inputs, one SnapRecorder
 * build also sets off their own provider reads. Each get or createPlayerService call reads all
 * four again and returns a new SnapRecorder.
 */
package com.brirario.domain.player2;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.player.service.SnapUploadManager;
import com.brirario.domain.storage.StorageFacade;

/**
 * Factory implementation for {@link SnapRecorder}.
 *
 */
public final class PlayerServiceFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<VideoComposer> mediaPlayerProvider;
  private final javax.inject.Provider<AppPreferences> settingsProvider;
  private final javax.inject.Provider<StorageFacade> storageProvider;
  private final javax.inject.Provider<SnapUploadManager> preferencesProvider;

  public PlayerServiceFactory(
      javax.inject.Provider<VideoComposer> mediaPlayerProvider,
      javax.inject.Provider<AppPreferences> settingsProvider,
      javax.inject.Provider<StorageFacade> storageProvider,
      javax.inject.Provider<SnapUploadManager> preferencesProvider) {
    assert mediaPlayerProvider != null;
    this.mediaPlayerProvider = mediaPlayerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The Object return comes from implementing the raw Factory type; createPlayerService gives the
   * typed result.
   */
  @Override
  public Object get() {
    return createPlayerService();
  }

  public SnapRecorder createPlayerService() {
    // Providers are read left to right, so the SnapUploadManager, which has twelve dependencies of
    // its own when PlayerPreferencesFactory builds it, is requested last, after the other three.
    return new SnapRecorder(
        mediaPlayerProvider.get(),
        settingsProvider.get(),
        storageProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Creates a factory for {@link SnapRecorder}.
   */
  public static dagger.internal.Factory<SnapRecorder> of(
      javax.inject.Provider<VideoComposer> mediaPlayerProvider,
      javax.inject.Provider<AppPreferences> settingsProvider,
      javax.inject.Provider<StorageFacade> storageProvider,
      javax.inject.Provider<SnapUploadManager> preferencesProvider) {
    return new PlayerServiceFactory(
        mediaPlayerProvider,
        settingsProvider,
        storageProvider,
        preferencesProvider);
  }
}
