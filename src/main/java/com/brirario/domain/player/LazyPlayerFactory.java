package com.brirario.domain.player;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.basic.ErrorRelay;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import com.brirario.domain.storage.MediaStorageEjector;

/**
 * Builds a StorageEjectUseCase and passes it through MembersInjectors.injectMembers together with lazyProvider before
 * returning it.
 */
public final class LazyPlayerFactory implements dagger.internal.Factory
{
  /**
   * Unlike the other fields, this is a MembersInjector rather than a javax provider, and it is only handed
   * to MembersInjectors.injectMembers, never read directly.
   */
  private final dagger.MembersInjector<StorageEjectUseCase> lazyProvider;
  
  private final javax.inject.Provider<ThreadExecutor> settingsProvider;
  
  private final javax.inject.Provider<SingleSupplier> cacheProvider;
  
  private final javax.inject.Provider<MediaStorageEjector> storageProvider;
  
  private final javax.inject.Provider<AppPreferences> fileProvider;
  
  private final javax.inject.Provider<ErrorRelay> interactorProvider;
  
  @Override
  public Object get()
  {
    return createLazyPlayer();
  }
  
  public LazyPlayerFactory(dagger.MembersInjector<StorageEjectUseCase> lazyProvider, javax.inject.Provider<ThreadExecutor> settingsProvider, javax.inject.Provider<SingleSupplier> cacheProvider, javax.inject.Provider<MediaStorageEjector> storageProvider, javax.inject.Provider<AppPreferences> fileProvider, javax.inject.Provider<ErrorRelay> interactorProvider)
  {
    assert lazyProvider != null;
    this.lazyProvider = lazyProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert fileProvider != null;
    this.fileProvider = fileProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }
  
  public StorageEjectUseCase createLazyPlayer()
  {
    // The instance is constructed first with five fresh dependencies, then given with lazyProvider
    // to MembersInjectors.injectMembers; that call's result is what callers receive. Its order is executor, supplier,
    // ejector, preferences, error relay.
    return dagger.internal.MembersInjectors.injectMembers(this.lazyProvider, new StorageEjectUseCase(this.settingsProvider.get(), this.cacheProvider.get(), this.storageProvider.get(), this.fileProvider.get(), this.interactorProvider.get()));
  }
  
  public static dagger.internal.Factory<StorageEjectUseCase> newFactory(dagger.MembersInjector<StorageEjectUseCase> lazyProvider, javax.inject.Provider<ThreadExecutor> settingsProvider, javax.inject.Provider<SingleSupplier> cacheProvider, javax.inject.Provider<MediaStorageEjector> storageProvider, javax.inject.Provider<AppPreferences> fileProvider, javax.inject.Provider<ErrorRelay> interactorProvider)
  {
    return new LazyPlayerFactory(lazyProvider, settingsProvider, cacheProvider, storageProvider, fileProvider, interactorProvider);
  }
}
