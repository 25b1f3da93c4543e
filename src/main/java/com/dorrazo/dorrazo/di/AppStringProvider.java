/*
 * Supplies a String by calling AppModule2.getCountryCode each time get runs.
 * Preconditions.checkNotNull makes a null return fail with a NullPointerException instead of
 * reaching consumers.
 */
package com.dorrazo.dorrazo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStringProvider implements Factory<String> {
  private final AppModule2 module;

  public AppStringProvider(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String stringToHash = providePackageName();
    return stringToHash;
  }

  public String providePackageName() {
    String local = module.getCountryCode();
    return Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule2 module) {
    return new AppStringProvider(module);
  }
}
