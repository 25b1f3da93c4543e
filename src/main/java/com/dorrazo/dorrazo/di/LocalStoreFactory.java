/*
 * Gets a TrackStore from its provider and passes it to AppModule2.provideHistoryRepository,
 * returning the TrackSource built from it.
 */
package com.dorrazo.dorrazo.di;

import com.brirario.data.mapper.TrackSource;
import com.brirario.data.mapper.TrackStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the TrackSource that AppModule2.provideHistoryRepository builds from a TrackStore.
 */
public final class LocalStoreFactory implements Factory<TrackSource> {
  private final AppModule2 module;

  /**
   * Kept as a provider so a TrackStore is requested on each get(), not once at construction.
   */
  private final Provider<TrackStore> localCacheProvider;

  public LocalStoreFactory(AppModule2 module, Provider<TrackStore> localCacheProvider) {
    assert module != null;
    this.module = module;
    assert localCacheProvider != null;
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public TrackSource get() {
    // The store is fetched before the module call. If the module returns null, a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideHistoryRepository(localCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackSource> create(
      AppModule2 module, Provider<TrackStore> localCacheProvider) {
    return new LocalStoreFactory(module, localCacheProvider);
  }
}
