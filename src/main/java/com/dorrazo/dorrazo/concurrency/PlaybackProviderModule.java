/*
 * Supplies BackgroundExecutor objects through one shared factory object. get() builds a new
 * executor on every call, and createProvider() hands out that same factory each time.
 */
package com.dorrazo.dorrazo.concurrency;

import dagger.internal.Factory;

public final class PlaybackProviderModule implements Factory<BackgroundExecutor> {
  /**
   * The factory keeps no state of its own, so every caller of createProvider() can share this one
   * object.
   */
  private static final PlaybackProviderModule INSTANCE = new PlaybackProviderModule();

  @Override
  public BackgroundExecutor get() {
    return createPlaybackHelper();
  }

  public BackgroundExecutor createPlaybackHelper() {
    return new BackgroundExecutor();
  }

  public static Factory<BackgroundExecutor> createProvider() {
    return INSTANCE;
  }
}
