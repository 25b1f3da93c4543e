/*
 * Exposes AppModule2.provideSystemUtils as a Factory of DefaultCacheFolder. It calls the module
 * once per get() and takes no inputs.
 */
package com.dorrazo.dorrazo.di;

import com.dorrazo.dorrazo.utils.DefaultCacheFolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DefaultCacheFolder from AppModule2.provideSystemUtils.
 */
public final class UtilsFactory implements Factory<DefaultCacheFolder> {
  private final AppModule2 module;

  public UtilsFactory(AppModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DefaultCacheFolder get() {
    // A null result is not returned. A NullPointerException with the message below is thrown
    // instead.
    return Preconditions.checkNotNull(
        module.provideSystemUtils(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultCacheFolder> create(AppModule2 module) {
    return new UtilsFactory(module);
  }
}
