package com.brirario.domain.player;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.interactor.basic.ErrorRelay;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import com.brirario.domain.storage.MediaStorageEjector;

/**
 * Builds a StorageEjectUseCase and passes it through a.a.c_2.a together with lazyProvider before
 * returning it.
 */
public final class LazyPlayerFactory implements a.a.b_2
{
  /**
   * Unlike the other fields, this is an a.a_2 rather than a javax provider, and it is only handed
   * to a.a.c_2.a, never read directly.
   */
  private final a.a_2<StorageEjectUseCase> lazyProvider;
  
  private final javax.a.a_2<ThreadExecutor> settingsProvider;
  
  private final javax.a.a_2<SingleSupplier> cacheProvider;
  
  private final javax.a.a_2<MediaStorageEjector> storageProvider;
  
  private final javax.a.a_2<AppPreferences> fileProvider;
  
  private final javax.a.a_2<ErrorRelay> interactorProvider;
  
  @Override
  public Object b()
  {
    return createLazyPlayer();
  }
  
  public LazyPlayerFactory(a.a_2<StorageEjectUseCase> lazyProvider, javax.a.a_2<ThreadExecutor> settingsProvider, javax.a.a_2<SingleSupplier> cacheProvider, javax.a.a_2<MediaStorageEjector> storageProvider, javax.a.a_2<AppPreferences> fileProvider, javax.a.a_2<ErrorRelay> interactorProvider)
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
    // to a.a.c_2.a; that call's result is what callers receive. Its order is executor, supplier,
    // ejector, preferences, error relay.
    return a.a.c_2.a(this.lazyProvider, new StorageEjectUseCase(this.settingsProvider.b(), this.cacheProvider.b(), this.storageProvider.b(), this.fileProvider.b(), this.interactorProvider.b()));
  }
  
  public static a.a.b_2<StorageEjectUseCase> newFactory(a.a_2<StorageEjectUseCase> lazyProvider, javax.a.a_2<ThreadExecutor> settingsProvider, javax.a.a_2<SingleSupplier> cacheProvider, javax.a.a_2<MediaStorageEjector> storageProvider, javax.a.a_2<AppPreferences> fileProvider, javax.a.a_2<ErrorRelay> interactorProvider)
  {
    return new LazyPlayerFactory(lazyProvider, settingsProvider, cacheProvider, storageProvider, fileProvider, interactorProvider);
  }
}
