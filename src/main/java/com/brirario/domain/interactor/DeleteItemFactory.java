/*
 * Produces a new DeleteItem on each get() by taking the current Scheduler and SingleSupplier from
 * their providers and constructing the object with them. It then applies the members injector.
 * Callers obtain the factory through create, which just forwards the injector and the two
 * providers.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class DeleteItemFactory
    implements Factory<DeleteItem> {
  private final MembersInjector<DeleteItem> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  public DeleteItemFactory(MembersInjector<DeleteItem> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider)
  {
    // Each dependency is checked with assert before it is stored. The checks vanish when
    // assertions are off.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (schedulerProvider != null);
    this.schedulerProvider = schedulerProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
  }
  
  @Override
  public DeleteItem get()
  {
    // No instance is kept between calls.
    return MembersInjectors.injectMembers(this.membersInjector, new DeleteItem(this.schedulerProvider.get(), this.repositoryProvider.get()));
  }
  
  public static Factory<DeleteItem> create(MembersInjector<DeleteItem> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider)
  {
    return new DeleteItemFactory(membersInjector, schedulerProvider, repositoryProvider);
  }
  
}
