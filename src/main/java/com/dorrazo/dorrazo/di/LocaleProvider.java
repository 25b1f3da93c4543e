/*
 * Supplies a String by calling NetworkModule.getTopUpUrl on every get. Preconditions.checkNotNull
 * turns a null return into a NullPointerException with the given message, and no value is cached.
 */
package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocaleProvider implements Factory<String> {
  private final NetworkModule module;

  public LocaleProvider(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String stringToHash = provideLocale();
    return stringToHash;
  }

  public String provideLocale() {
    String local = module.getTopUpUrl();
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new LocaleProvider(module);
  }
}
