/*
 * Creates ClearCache instances. Each get() asks the scheduler and repository providers for values
 * and hands them to the ClearCache constructor in that order. The members injector then fills any
 * injected fields or methods before the object is returned.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class ClearCacheFactory
    implements Factory<ClearCache> {
  private final MembersInjector<ClearCache> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  public ClearCacheFactory(MembersInjector<ClearCache> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider)
  {
    // These null checks are Java asserts, so they guard only in runs with assertions enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (schedulerProvider != null);
    this.schedulerProvider = schedulerProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
  }
  
  @Override
  public ClearCache get()
  {
    return MembersInjectors.injectMembers(this.membersInjector, new ClearCache(this.schedulerProvider.get(), this.repositoryProvider.get()));
  }
  
  /**
   * Returns a new factory per call and caches nothing, so two calls give two independent
   * factories.
   */
  public static Factory<ClearCache> create(MembersInjector<ClearCache> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider)
  {
    return new ClearCacheFactory(membersInjector, schedulerProvider, repositoryProvider);
  }
  
}
