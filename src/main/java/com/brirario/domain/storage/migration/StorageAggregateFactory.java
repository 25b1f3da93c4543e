/*
 * Dagger Factory that assembles a StorageManager from seven dependencies: a Context,
 * AppPreferences, the three storages (CacheStorage, PermanentStorage and SnapsStorage), a
 * MigrationService and a FileDeleter. Each get() resolves every provider once, in constructor
 * order, and returns a new StorageManager. There is no member-injection step. The number of
 * storage instances that exist depends on how the storage bindings are scoped in Dagger, not on
 * this class.
 */
package com.brirario.domain.storage.migration;

import android.content.Context;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.storage.CacheStorage;
import com.brirario.domain.storage.PermanentStorage;
import com.brirario.domain.storage.SnapsStorage;
import com.brirario.domain.storage.service.FileDeleter;
import com.brirario.domain.storage.service.MigrationService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorageAggregateFactory implements Factory<StorageManager> {
  private final Provider<Context> contextProvider;
  private final Provider<AppPreferences> preferencesProvider;
  /**
   * There are three storage providers, each of a distinct type. The fields named primary,
   * secondary and settings hold CacheStorage, PermanentStorage and SnapsStorage respectively.
   */
  private final Provider<CacheStorage> primaryStoreProvider;
  private final Provider<PermanentStorage> secondaryStoreProvider;
  private final Provider<SnapsStorage> settingsStoreProvider;
  /**
   * Field names do not match their types. This field holds MigrationService, and
   * settingsReaderProvider holds FileDeleter, so match by type when editing.
   */
  private final Provider<MigrationService> settingsWriterProvider;
  private final Provider<FileDeleter> settingsReaderProvider;

  public StorageAggregateFactory(
      Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<CacheStorage> primaryStoreProvider,
      Provider<PermanentStorage> secondaryStoreProvider,
      Provider<SnapsStorage> settingsStoreProvider,
      Provider<MigrationService> settingsWriterProvider,
      Provider<FileDeleter> settingsReaderProvider) {
    // These asserts guard all seven providers only when assertions are enabled. Otherwise a null
    // is stored and the NullPointerException appears at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert primaryStoreProvider != null;
    this.primaryStoreProvider = primaryStoreProvider;
    assert secondaryStoreProvider != null;
    this.secondaryStoreProvider = secondaryStoreProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert settingsWriterProvider != null;
    this.settingsWriterProvider = settingsWriterProvider;
    assert settingsReaderProvider != null;
    this.settingsReaderProvider = settingsReaderProvider;
  }

  @Override
  public StorageManager get() {
    // Arguments follow the StorageManager constructor exactly: context, preferences, cache,
    // permanent, snaps, MigrationService, FileDeleter. Swapping two storages of different types
    // will not compile, but reordering same-typed arguments would.
    StorageManager instance = new StorageManager(
        contextProvider.get(), 
        preferencesProvider.get(), 
        primaryStoreProvider.get(), 
        secondaryStoreProvider.get(), 
        settingsStoreProvider.get(), 
        settingsWriterProvider.get(), 
        settingsReaderProvider.get());
    return instance;
  }

  /**
   * The parameter order must match the constructor. The last two parameters are MigrationService
   * and then FileDeleter; their types differ, so swapping them fails to compile.
   */
  public static Factory<StorageManager> create(
      Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<CacheStorage> primaryStoreProvider,
      Provider<PermanentStorage> secondaryStoreProvider,
      Provider<SnapsStorage> settingsStoreProvider,
      Provider<MigrationService> settingsWriterProvider,
      Provider<FileDeleter> settingsReaderProvider) {
    return new StorageAggregateFactory(contextProvider, preferencesProvider, primaryStoreProvider, secondaryStoreProvider, settingsStoreProvider, settingsWriterProvider, settingsReaderProvider);
  }
}
