/*
 * Gets an RxDataStore from its provider and passes it to AppModule2.provideCollectionRepository,
 * returning the DataSource built over it.
 */
package com.dorrazo.dorrazo.di;

import com.brirario.data.mapper.DataSource;
import com.brirario.data.mapper.RxDataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the DataSource that AppModule2.provideCollectionRepository builds from an RxDataStore.
 */
public final class RepositoryFactory implements Factory<DataSource> {
  private final AppModule2 module;

  /**
   * Kept as a provider so each get() requests the store anew instead of binding one at
   * construction.
   */
  private final Provider<RxDataStore> remoteSourceProvider;

  public RepositoryFactory(AppModule2 module, Provider<RxDataStore> remoteSourceProvider) {
    assert module != null;
    this.module = module;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public DataSource get() {
    // The store is fetched before the module call. A null DataSource throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideCollectionRepository(remoteSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSource> create(
      AppModule2 module, Provider<RxDataStore> remoteSourceProvider) {
    return new RepositoryFactory(module, remoteSourceProvider);
  }
}
