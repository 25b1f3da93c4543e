/*
 * Returns the String from AppModule2.getCarrierName through the Factory interface, asking the
 * module anew on each get().
 */
package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String returned by AppModule2.getCarrierName.
 */
public final class EndpointFactory implements Factory<String> {
  private final AppModule2 module;

  public EndpointFactory(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // A null String is rejected with NullPointerException rather than returned.
    return Preconditions.checkNotNull(
        module.getCarrierName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule2 module) {
    return new EndpointFactory(module);
  }
}
