/*
 * Obtains a RawComponentStore from its provider and passes it to
 * AppModule2.provideAlbumRepository, returning the RawComponentSource the module builds from it.
 * Nothing is stored between calls.
 */
package com.dorrazo.dorrazo.di;

import com.brirario.data.mapper.RawComponentSource;
import com.brirario.data.mapper.RawComponentStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RawComponentSource that AppModule2.provideAlbumRepository builds from a
 * RawComponentStore.
 */
public final class DataStoreFactory implements Factory<RawComponentSource> {
  private final AppModule2 module;

  /**
   * Holds the provider rather than a store, so the store is requested anew each time get() runs.
   */
  private final Provider<RawComponentStore> storeSourceProvider;

  public DataStoreFactory(AppModule2 module, Provider<RawComponentStore> storeSourceProvider) {
    assert module != null;
    this.module = module;
    assert storeSourceProvider != null;
    this.storeSourceProvider = storeSourceProvider;
  }

  @Override
  public RawComponentSource get() {
    // The store is fetched first, then the module is called. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAlbumRepository(storeSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RawComponentSource> create(
      AppModule2 module, Provider<RawComponentStore> storeSourceProvider) {
    return new DataStoreFactory(module, storeSourceProvider);
  }
}
