/*
 * Dagger Factory for CopyFilesUseCase. get() builds one from a ThreadExecutor, an rx Scheduler and
 * a FileCopyObservable, then runs the MembersInjector over the new instance and returns it. Every
 * call yields a new CopyFilesUseCase. Members set by the injector are absent while the constructor
 * runs.
 */
package com.brirario.domain.storage.migration;

import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

/**
 * A {@link dagger.internal.Factory Factory} for {@link CopyFilesUseCase} instances.
 */
public final class MediaStoreFactory implements Factory<CopyFilesUseCase> {
  /**
   * This is a MembersInjector, not a Provider. It finishes the object after construction.
   */
  private final MembersInjector<CopyFilesUseCase> cacheStoreProvider;
  private final Provider<ThreadExecutor> cacheStrategyProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<FileCopyObservable> cacheEntryStoreProvider;

  public MediaStoreFactory(MembersInjector<CopyFilesUseCase> cacheStoreProvider,
      Provider<ThreadExecutor> cacheStrategyProvider, Provider<Scheduler> schedulerProvider,
      Provider<FileCopyObservable> cacheEntryStoreProvider) {
    // These checks depend on assertions being enabled. Without them a null provider is accepted
    // here and throws when get() dereferences it.
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
    assert cacheStrategyProvider != null;
    this.cacheStrategyProvider = cacheStrategyProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert cacheEntryStoreProvider != null;
    this.cacheEntryStoreProvider = cacheEntryStoreProvider;
  }

  @Override
  public CopyFilesUseCase get() {
    // The constructor takes executor, scheduler and FileCopyObservable in that order, and the
    // three providers are invoked in that order.
    return MembersInjectors.injectMembers(cacheStoreProvider,
        new CopyFilesUseCase(cacheStrategyProvider.get(), schedulerProvider.get(),
            cacheEntryStoreProvider.get()));
  }

  public static Factory<CopyFilesUseCase> create(MembersInjector<CopyFilesUseCase> cacheStoreProvider,
      Provider<ThreadExecutor> cacheStrategyProvider, Provider<Scheduler> schedulerProvider,
      Provider<FileCopyObservable> cacheEntryStoreProvider) {
    return new MediaStoreFactory(cacheStoreProvider, cacheStrategyProvider, schedulerProvider,
        cacheEntryStoreProvider);
  }
}
