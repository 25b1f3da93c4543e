/*
 * Calls AppModule2.providePreferences on every get() and returns its AppPreferences. The factory
 * has no inputs of its own.
 */
package com.dorrazo.dorrazo.di;

import com.brirario.domain.core.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AppPreferences from AppModule2.providePreferences; several other factories take it
 * as input.
 */
public final class ConfigFactory implements Factory<AppPreferences> {
  private final AppModule2 module;

  public ConfigFactory(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    // Nothing is cached here. A null from the module becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.providePreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPreferences> create(AppModule2 module) {
    return new ConfigFactory(module);
  }
}
