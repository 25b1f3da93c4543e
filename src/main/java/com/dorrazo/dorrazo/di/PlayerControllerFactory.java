/*
 * Returns the PlayerSheetHelper produced by AppModule.providePlayerRouter. It takes no inputs and
 * makes a fresh module call per get().
 */
package com.dorrazo.dorrazo.di;

import com.dorrazo.dorrazo.player.PlayerSheetHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerControllerFactory implements Factory<PlayerSheetHelper> {
  private final AppModule module;

  public PlayerControllerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayerSheetHelper get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePlayerRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerSheetHelper> create(AppModule module) {
    return new PlayerControllerFactory(module);
  }
}
