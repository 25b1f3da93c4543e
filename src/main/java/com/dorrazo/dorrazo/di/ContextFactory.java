/*
 * Exposes AppModule2.getContext as a Factory, so other factories can receive the Context through a
 * Provider.
 */
package com.dorrazo.dorrazo.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context held by AppModule2.
 */
public final class ContextFactory implements Factory<Context> {
  private final AppModule2 module;

  public ContextFactory(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // Each call asks the module again. A null Context throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule2 module) {
    return new ContextFactory(module);
  }
}
