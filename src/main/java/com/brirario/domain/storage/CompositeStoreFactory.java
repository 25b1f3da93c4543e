/*
 * Dagger Factory that builds a FileFactory from a CacheStorage, a PermanentStorage and a
 * SnapsStorage, each taken from its Provider when get() runs. The static create() only wraps the
 * three providers in a new factory. Nothing is cached, so every get() call constructs a fresh
 * FileFactory.
 */
package com.brirario.domain.storage;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeStoreFactory implements Factory<FileFactory> {
  private final Provider<CacheStorage> primaryStoreProvider;
  private final Provider<PermanentStorage> secondaryStoreProvider;
  private final Provider<SnapsStorage> settingsStoreProvider;

  public CompositeStoreFactory(
      Provider<CacheStorage> primaryStoreProvider,
      Provider<PermanentStorage> secondaryStoreProvider,
      Provider<SnapsStorage> settingsStoreProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored here
    // and fails with a NullPointerException at the first get().
    assert primaryStoreProvider != null;
    this.primaryStoreProvider = primaryStoreProvider;
    assert secondaryStoreProvider != null;
    this.secondaryStoreProvider = secondaryStoreProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public FileFactory get() {
    FileFactory instance = new FileFactory(
        primaryStoreProvider.get(), 
        secondaryStoreProvider.get(), 
        settingsStoreProvider.get());
    return instance;
  }

  public static Factory<FileFactory> create(
      Provider<CacheStorage> primaryStoreProvider,
      Provider<PermanentStorage> secondaryStoreProvider,
      Provider<SnapsStorage> settingsStoreProvider) {
    return new CompositeStoreFactory(primaryStoreProvider, secondaryStoreProvider, settingsStoreProvider);
  }
}
