package com.brirario.domain.player2;

import com.github.hiteshsondhi88.libffmpeg.p;
import com.brirario.domain.storage.StorageFacade;

/**
 * Factory implementation for {@link VideoComposer}.
 *
 */
public final class MediaPlayerFactory implements a.a.b_2 {
  /**
   * p is the library type from the libffmpeg package, passed through unchanged to VideoComposer.
   */
  private final javax.a.a_2<p> ffmpegProvider;
  private final javax.a.a_2<StorageFacade> storageProvider;

  public MediaPlayerFactory(
      javax.a.a_2<p> ffmpegProvider,
      javax.a.a_2<StorageFacade> storageProvider) {
    assert ffmpegProvider != null;
    this.ffmpegProvider = ffmpegProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public Object b() {
    return createMediaPlayer();
  }

  /**
   * Both providers are read on every call, so each VideoComposer reflects their current instances;
   * ffmpeg goes first, storage second.
   */
  public VideoComposer createMediaPlayer() {
    return new VideoComposer(ffmpegProvider.b(), storageProvider.b());
  }

  /**
   * Creates a factory for {@link VideoComposer}.
   */
  public static a.a.b_2<VideoComposer> of(
      javax.a.a_2<p> ffmpegProvider,
      javax.a.a_2<StorageFacade> storageProvider) {
    return new MediaPlayerFactory(ffmpegProvider, storageProvider);
  }
}
