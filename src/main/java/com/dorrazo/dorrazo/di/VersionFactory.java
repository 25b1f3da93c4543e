package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Integer from CoreModule.getDefaultValue.
 */
public final class VersionFactory implements Factory<Integer> {
  private final CoreModule module;

  public VersionFactory(CoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // A null from the module throws here rather than unboxing later.
    return Preconditions.checkNotNull(
        module.getDefaultValue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(CoreModule module) {
    return new VersionFactory(module);
  }
}
