/*
 * Makes ThumbnailUrlInteractor instances for Dagger. It keeps a members injector and providers for
 * a ThreadExecutor, a SingleSupplier and a ThumbnailGenerator. create() calls the three providers
 * left to right and constructs the interactor with those values. It then passes the interactor
 * through the injector, which fills its injected members and hands the same object back.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.player2.ThumbnailGenerator;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class DownloadInteractorFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ThumbnailUrlInteractor> injector;
  private final javax.inject.Provider<ThreadExecutor> cache;
  private final javax.inject.Provider<SingleSupplier> repository;
  private final javax.inject.Provider<ThumbnailGenerator> downloads;

  public DownloadInteractorFactory(dagger.MembersInjector<ThumbnailUrlInteractor> injector,
      javax.inject.Provider<ThreadExecutor> cache, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<ThumbnailGenerator> downloads) {
    // With assertions disabled these checks do nothing, so a null provider is only noticed when
    // create() dereferences it.
    assert injector != null;
    this.injector = injector;
    assert cache != null;
    this.cache = cache;
    assert repository != null;
    this.repository = repository;
    assert downloads != null;
    this.downloads = downloads;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * Each call constructs a new interactor.
   */
  public ThumbnailUrlInteractor create() {
    return dagger.internal.MembersInjectors.injectMembers(
        injector, new ThumbnailUrlInteractor(cache.get(), repository.get(), downloads.get()));
  }

  public static dagger.internal.Factory<ThumbnailUrlInteractor> create(dagger.MembersInjector<ThumbnailUrlInteractor> injector,
      javax.inject.Provider<ThreadExecutor> cache, javax.inject.Provider<SingleSupplier> repository,
      javax.inject.Provider<ThumbnailGenerator> downloads) {
    return new DownloadInteractorFactory(injector, cache, repository, downloads);
  }
}
