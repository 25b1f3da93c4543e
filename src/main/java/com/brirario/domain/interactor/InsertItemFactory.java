/*
 * Builds InsertItem objects. get() pulls a Scheduler and a SingleSupplier from the stored
 * providers and constructs InsertItem with them. The members injector then finishes any field or
 * method injection before the object is returned.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class InsertItemFactory
    implements Factory<InsertItem> {
  private final MembersInjector<InsertItem> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  public InsertItemFactory(MembersInjector<InsertItem> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider)
  {
    // These checks are active only under -ea. Otherwise null providers are stored without
    // complaint.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (schedulerProvider != null);
    this.schedulerProvider = schedulerProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
  }
  
  @Override
  public InsertItem get()
  {
    // Nothing is memoised, so two get() calls return two distinct InsertItem objects.
    return MembersInjectors.injectMembers(this.membersInjector, new InsertItem(this.schedulerProvider.get(), this.repositoryProvider.get()));
  }
  
  /**
   * This is the static entry point, and each call wraps the given providers in a new factory.
   */
  public static Factory<InsertItem> create(MembersInjector<InsertItem> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider)
  {
    return new InsertItemFactory(membersInjector, schedulerProvider, repositoryProvider);
  }
  
}
