/*
 * Exposes AppModule2.provideDeviceStorage as a Factory of OnCompleteCallback. It takes no inputs
 * and calls the module on each get().
 */
package com.dorrazo.dorrazo.di;

import com.brirario.domain.core.OnCompleteCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the OnCompleteCallback from AppModule2.provideDeviceStorage.
 */
public final class FeatureFactory implements Factory<OnCompleteCallback> {
  private final AppModule2 module;

  public FeatureFactory(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OnCompleteCallback get() {
    // A null from the module throws NullPointerException with the message below instead of
    // reaching a consumer.
    return Preconditions.checkNotNull(
        module.provideDeviceStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnCompleteCallback> create(AppModule2 module) {
    return new FeatureFactory(module);
  }
}
