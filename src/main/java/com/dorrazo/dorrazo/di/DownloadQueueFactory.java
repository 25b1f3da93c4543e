/*
 * Produces a Crypt on every get() by handing the AppPreferences from its provider to
 * AppModule2.provideDownloadQueueCipher, and rejects a null result.
 */
package com.dorrazo.dorrazo.di;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.downloadqueue.model.Crypt;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Crypt that AppModule2.provideDownloadQueueCipher builds from AppPreferences.
 */
public final class DownloadQueueFactory implements Factory<Crypt> {
  private final AppModule2 module;

  /**
   * Read once per get(), right before the module call.
   */
  private final Provider<AppPreferences> settingsProvider;

  public DownloadQueueFactory(AppModule2 module,
      Provider<AppPreferences> settingsProvider) {
    assert module != null;
    this.module = module;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Crypt get() {
    // No Crypt is kept here, so two get() calls invoke the module twice. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDownloadQueueCipher(settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Crypt> create(AppModule2 module,
      Provider<AppPreferences> settingsProvider) {
    return new DownloadQueueFactory(module, settingsProvider);
  }
}
