/*
 * Provides PlayerCallbacks by calling AppModule2.providePlaybackNotifier each time get() runs,
 * with no other dependencies.
 */
package com.dorrazo.dorrazo.di;

import com.brirario.domain.player.PlayerCallbacks;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PlayerCallbacks from AppModule2.providePlaybackNotifier.
 */
public final class PlayerStateFactory implements Factory<PlayerCallbacks> {
  private final AppModule2 module;

  public PlayerStateFactory(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayerCallbacks get() {
    // Nothing is cached. A null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePlaybackNotifier(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerCallbacks> create(AppModule2 module) {
    return new PlayerStateFactory(module);
  }
}
