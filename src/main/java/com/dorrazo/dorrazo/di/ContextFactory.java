package com.dorrazo.dorrazo.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context held by CoreModule.
 */
public final class ContextFactory implements Factory<Context> {
  private final CoreModule module;

  public ContextFactory(CoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // A null context throws here with the message below.
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(CoreModule module) {
    return new ContextFactory(module);
  }
}
