package com.brirario.domain.player2;

import com.brirario.domain.storage.StorageFacade;

/**
 * Factory implementation for {@link ThumbnailGenerator}.
 *
 */
public final class PlaybackControllerFactory implements a.a.b_2 {
  private final javax.a.a_2<StorageFacade> storageProvider;

  /**
   * With assertions disabled, a null storageProvider is accepted here and fails later in
   * createPlaybackController.
   */
  public PlaybackControllerFactory(javax.a.a_2<StorageFacade> storageProvider) {
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public Object b() {
    return createPlaybackController();
  }

  /**
   * Creates a new ThumbnailGenerator on each call; sharing of StorageFacade is up to the provider.
   */
  public ThumbnailGenerator createPlaybackController() {
    return new ThumbnailGenerator(storageProvider.b());
  }

  /**
   * Creates a factory for {@link ThumbnailGenerator}.
   */
  public static a.a.b_2<ThumbnailGenerator> of(javax.a.a_2<StorageFacade> storageProvider) {
    return new PlaybackControllerFactory(storageProvider);
  }
}
