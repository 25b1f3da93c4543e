/*
 * Builds SaveSearchQuery objects for Dagger. get() asks the Scheduler and SingleSupplier providers
 * for values, passes them to the constructor and then runs member injection, returning a new
 * instance each time. create assembles the factory from the members injector and the two
 * providers.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class SaveSearchQueryFactory
    implements Factory<SaveSearchQuery> {
  private final MembersInjector<SaveSearchQuery> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  public SaveSearchQueryFactory(MembersInjector<SaveSearchQuery> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider)
  {
    // These are checked only via assert, so without -ea a null provider is stored.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (schedulerProvider != null);
    this.schedulerProvider = schedulerProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
  }
  
  @Override
  public SaveSearchQuery get()
  {
    // Both providers are queried again on every call.
    return MembersInjectors.injectMembers(this.membersInjector, new SaveSearchQuery(this.schedulerProvider.get(), this.repositoryProvider.get()));
  }
  
  public static Factory<SaveSearchQuery> create(MembersInjector<SaveSearchQuery> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider)
  {
    return new SaveSearchQueryFactory(membersInjector, schedulerProvider, repositoryProvider);
  }
  
}
