/*
 * Supplies MainThreadScheduler objects through one shared factory object. Each get() call
 * constructs a new scheduler, and createProvider() always returns that same stateless factory.
 */
package com.dorrazo.dorrazo.concurrency;

import dagger.internal.Factory;

public final class PlaylistProviderModule implements Factory<MainThreadScheduler> {
  /**
   * Holds no fields, so the single instance can serve all callers without any coordination.
   */
  private static final PlaylistProviderModule INSTANCE = new PlaylistProviderModule();

  @Override
  public MainThreadScheduler get() {
    return createPlaylistHelper();
  }

  public MainThreadScheduler createPlaylistHelper() {
    return new MainThreadScheduler();
  }

  public static Factory<MainThreadScheduler> createProvider() {
    return INSTANCE;
  }
}
