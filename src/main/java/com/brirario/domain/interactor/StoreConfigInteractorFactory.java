/*
 * Assembles GetPlaylistItems objects from a ThreadExecutor, a SingleSupplier and a
 * PlaylistItemsStore, all read from providers on each get() call, and runs the members injector on
 * each new object before returning it. When the store provider is SingletonSessionFactory's
 * instance, every GetPlaylistItems gets its own new PlaylistItemsStore, since that factory's get()
 * always constructs one.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class StoreConfigInteractorFactory implements Factory<GetPlaylistItems> {
  private final MembersInjector<GetPlaylistItems> membersInjector;

  private final Provider<ThreadExecutor> configProvider;

  private final Provider<SingleSupplier> storeProvider;

  /**
   * Supplies the PlaylistItemsStore given as the third constructor argument.
   */
  private final Provider<PlaylistItemsStore> dependencyProvider;

  /**
   * Each null check below runs only when assertions are enabled.
   */
  public StoreConfigInteractorFactory(
      MembersInjector<GetPlaylistItems> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<PlaylistItemsStore> dependencyProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public GetPlaylistItems get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new GetPlaylistItems(
            configProvider.get(), storeProvider.get(), dependencyProvider.get()));
  }

  public static Factory<GetPlaylistItems> create(
      MembersInjector<GetPlaylistItems> membersInjector,
      Provider<ThreadExecutor> configProvider,
      Provider<SingleSupplier> storeProvider,
      Provider<PlaylistItemsStore> dependencyProvider) {
    return new StoreConfigInteractorFactory(
        membersInjector, configProvider, storeProvider, dependencyProvider);
  }
}
