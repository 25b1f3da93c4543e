/*
 * Gets a SearchStore from its provider and passes it to AppModule2.provideArtistRepository,
 * returning the SearchSource built over it.
 */
package com.dorrazo.dorrazo.di;

import com.brirario.data.mapper.SearchSource;
import com.brirario.data.mapper.SearchStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SearchSource that AppModule2.provideArtistRepository builds from a SearchStore.
 */
public final class RemoteStoreFactory implements Factory<SearchSource> {
  private final AppModule2 module;

  /**
   * Kept as a provider so each get() asks for the store anew instead of binding one at
   * construction.
   */
  private final Provider<SearchStore> remoteCacheProvider;

  public RemoteStoreFactory(AppModule2 module, Provider<SearchStore> remoteCacheProvider) {
    assert module != null;
    this.module = module;
    assert remoteCacheProvider != null;
    this.remoteCacheProvider = remoteCacheProvider;
  }

  @Override
  public SearchSource get() {
    // The store is fetched before the module call. A null SearchSource throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideArtistRepository(remoteCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchSource> create(
      AppModule2 module, Provider<SearchStore> remoteCacheProvider) {
    return new RemoteStoreFactory(module, remoteCacheProvider);
  }
}
