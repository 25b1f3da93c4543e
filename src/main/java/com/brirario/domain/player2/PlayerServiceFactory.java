package com.brirario.domain.player2;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.player.service.SnapUploadManager;
import com.brirario.domain.storage.StorageFacade;

/**
 * Factory implementation for {@link SnapRecorder}.
 *
 */
public final class PlayerServiceFactory implements a.a.b_2 {
  /**
   * Field names are misleading: mediaPlayerProvider yields VideoComposer and preferencesProvider
   * yields SnapUploadManager.
   */
  private final javax.a.a_2<VideoComposer> mediaPlayerProvider;
  private final javax.a.a_2<AppPreferences> settingsProvider;
  private final javax.a.a_2<StorageFacade> storageProvider;
  private final javax.a.a_2<SnapUploadManager> preferencesProvider;

  public PlayerServiceFactory(
      javax.a.a_2<VideoComposer> mediaPlayerProvider,
      javax.a.a_2<AppPreferences> settingsProvider,
      javax.a.a_2<StorageFacade> storageProvider,
      javax.a.a_2<SnapUploadManager> preferencesProvider) {
    // Each assert guards one provider; with assertions off a null is stored and fails only when
    // createPlayerService dereferences it.
    assert mediaPlayerProvider != null;
    this.mediaPlayerProvider = mediaPlayerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object b() {
    return createPlayerService();
  }

  /**
   * Four providers are each read once per call, in the order the SnapRecorder constructor expects
   * them.
   */
  public SnapRecorder createPlayerService() {
    return new SnapRecorder(
        mediaPlayerProvider.b(),
        settingsProvider.b(),
        storageProvider.b(),
        preferencesProvider.b());
  }

  /**
   * Creates a factory for {@link SnapRecorder}.
   */
  public static a.a.b_2<SnapRecorder> of(
      javax.a.a_2<VideoComposer> mediaPlayerProvider,
      javax.a.a_2<AppPreferences> settingsProvider,
      javax.a.a_2<StorageFacade> storageProvider,
      javax.a.a_2<SnapUploadManager> preferencesProvider) {
    return new PlayerServiceFactory(
        mediaPlayerProvider,
        settingsProvider,
        storageProvider,
        preferencesProvider);
  }
}
