/*
 * Exposes a single shared factory via getInstance() whose get() constructs a brand-new
 * TracksSettingStore every time, with no dependencies or member injection.
 */
package com.brirario.domain.interactor;

import dagger.internal.Factory;

public final class SingletonPlaylistFactory implements Factory<TracksSettingStore> {
  private static final SingletonPlaylistFactory INSTANCE = new SingletonPlaylistFactory();

  @Override
  public TracksSettingStore get() {
    return new TracksSettingStore();
  }

  public static Factory<TracksSettingStore> getInstance() {
    return INSTANCE;
  }
}
