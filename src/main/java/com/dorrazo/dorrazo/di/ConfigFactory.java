package com.dorrazo.dorrazo.di;

import com.brirario.domain.core.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AppPreferences from CoreModule.providePreferences; several other factories take it
 * as input.
 */
public final class ConfigFactory implements Factory<AppPreferences> {
  private final CoreModule module;

  public ConfigFactory(CoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    // A null result throws here with the message below.
    return Preconditions.checkNotNull(
        module.providePreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPreferences> create(CoreModule module) {
    return new ConfigFactory(module);
  }
}
