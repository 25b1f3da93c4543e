/*
 * Returns the Integer from AppModule2.getDefaultValue, asking the module again on each get().
 */
package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Integer from AppModule2.getDefaultValue.
 */
public final class VersionFactory implements Factory<Integer> {
  private final AppModule2 module;

  public VersionFactory(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // The value is null-checked before being returned as an Integer, and a null throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.getDefaultValue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(AppModule2 module) {
    return new VersionFactory(module);
  }
}
