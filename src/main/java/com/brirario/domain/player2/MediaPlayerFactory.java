/*
 * Builds a VideoComposer from an FFmpeg clip editor provider and a storage provider, reading both
 * on every get or createMediaPlayer call; the result is the type PlayerServiceFactory takes as its
 * first provider.
 */
package com.brirario.domain.player2;

import com.brirario.domain.storage.StorageFacade;

/**
 * Factory implementation for {@link VideoComposer}.
 *
 */
public final class MediaPlayerFactory implements dagger.internal.Factory {
  /**
   * The FFmpeg trim/mix editor, passed through unchanged to VideoComposer.
   */
  private final javax.inject.Provider<FfmpegClipEditor> ffmpegProvider;
  private final javax.inject.Provider<StorageFacade> storageProvider;

  public MediaPlayerFactory(
      javax.inject.Provider<FfmpegClipEditor> ffmpegProvider,
      javax.inject.Provider<StorageFacade> storageProvider) {
    assert ffmpegProvider != null;
    this.ffmpegProvider = ffmpegProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public Object get() {
    return createMediaPlayer();
  }

  public VideoComposer createMediaPlayer() {
    // Each call constructs a new VideoComposer, with the editor provider read before the storage
    // provider because arguments are evaluated left to right.
    return new VideoComposer(ffmpegProvider.get(), storageProvider.get());
  }

  /**
   * Creates a factory for {@link VideoComposer}.
   */
  public static dagger.internal.Factory<VideoComposer> of(
      javax.inject.Provider<FfmpegClipEditor> ffmpegProvider,
      javax.inject.Provider<StorageFacade> storageProvider) {
    return new MediaPlayerFactory(ffmpegProvider, storageProvider);
  }
}
