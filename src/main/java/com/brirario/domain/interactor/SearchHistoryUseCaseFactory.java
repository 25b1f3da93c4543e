/*
 * Supplies SearchHistoryUseCase objects built from both a Scheduler and a ThreadExecutor, plus a
 * SingleSupplier and a RemoteDataSource. get() pulls one value from each provider and passes them
 * by position to the constructor in that order. It then runs the members injector on the new
 * object. create is the static entry point that wires the injector and the four providers.
 */
package com.brirario.domain.interactor;

import com.brirario.data.module.RemoteDataSource;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchHistoryUseCaseFactory
    implements Factory<SearchHistoryUseCase> {
  private final MembersInjector<SearchHistoryUseCase> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  /**
   * configProvider yields the ThreadExecutor, which is the second constructor argument after the
   * Scheduler.
   */
  private final Provider<ThreadExecutor> configProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  private final Provider<RemoteDataSource> dataProvider;
  
  public SearchHistoryUseCaseFactory(MembersInjector<SearchHistoryUseCase> membersInjector, Provider<Scheduler> schedulerProvider, Provider<ThreadExecutor> configProvider, Provider<SingleSupplier> repositoryProvider, Provider<RemoteDataSource> dataProvider)
  {
    // The null checks are asserts and apply only when assertions are enabled. Otherwise a null
    // shows up as a NullPointerException in get().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (schedulerProvider != null);
    this.schedulerProvider = schedulerProvider;
    assert (configProvider != null);
    this.configProvider = configProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
    assert (dataProvider != null);
    this.dataProvider = dataProvider;
  }
  
  @Override
  public SearchHistoryUseCase get()
  {
    // Each call creates a new SearchHistoryUseCase, and the factory caches nothing.
    return MembersInjectors.injectMembers(this.membersInjector, new SearchHistoryUseCase(this.schedulerProvider.get(), this.configProvider.get(), this.repositoryProvider.get(), this.dataProvider.get()));
  }
  
  public static Factory<SearchHistoryUseCase> create(MembersInjector<SearchHistoryUseCase> membersInjector, Provider<Scheduler> schedulerProvider, Provider<ThreadExecutor> configProvider, Provider<SingleSupplier> repositoryProvider, Provider<RemoteDataSource> dataProvider)
  {
    return new SearchHistoryUseCaseFactory(membersInjector, schedulerProvider, configProvider, repositoryProvider, dataProvider);
  }
}
