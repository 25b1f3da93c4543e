/*
 * Builds a ThumbnailGenerator from one StorageFacade provider, the same type
 * PlayerPreferencesFactory takes as its third input.
 */
package com.brirario.domain.player2;

import com.brirario.domain.storage.StorageFacade;

/**
 * Factory implementation for {@link ThumbnailGenerator}.
 *
 */
public final class PlaybackControllerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<StorageFacade> storageProvider;

  public PlaybackControllerFactory(javax.inject.Provider<StorageFacade> storageProvider) {
    // With assertions disabled, a null provider is accepted here and fails only later, as a
    // NullPointerException in createPlaybackController.
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public Object get() {
    return createPlaybackController();
  }

  public ThumbnailGenerator createPlaybackController() {
    // A new ThumbnailGenerator per call, with the storage value fetched each time.
    return new ThumbnailGenerator(storageProvider.get());
  }

  /**
   * Creates a factory for {@link ThumbnailGenerator}.
   */
  public static dagger.internal.Factory<ThumbnailGenerator> of(javax.inject.Provider<StorageFacade> storageProvider) {
    return new PlaybackControllerFactory(storageProvider);
  }
}
