/*
 * Creates LoadSnap instances from a Scheduler, a SingleSupplier and AppPreferences. get() takes
 * one value from each provider and passes them to the LoadSnap constructor in that order. It then
 * applies member injection to the result. The static create method builds the factory around the
 * three providers and the injector.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class LoadSnapFactory
    implements Factory<LoadSnap> {
  private final MembersInjector<LoadSnap> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  private final Provider<AppPreferences> settingsProvider;
  
  public LoadSnapFactory(MembersInjector<LoadSnap> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider, Provider<AppPreferences> settingsProvider)
  {
    // These are Java asserts, and they stop a null provider only when assertions are turned on.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (schedulerProvider != null);
    this.schedulerProvider = schedulerProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
    assert (settingsProvider != null);
    this.settingsProvider = settingsProvider;
  }
  
  @Override
  public LoadSnap get()
  {
    // Builds a new LoadSnap on each call, and no result is cached in the factory.
    return MembersInjectors.injectMembers(this.membersInjector, new LoadSnap(this.schedulerProvider.get(), this.repositoryProvider.get(), this.settingsProvider.get()));
  }
  
  public static Factory<LoadSnap> create(MembersInjector<LoadSnap> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider, Provider<AppPreferences> settingsProvider)
  {
    return new LoadSnapFactory(membersInjector, schedulerProvider, repositoryProvider, settingsProvider);
  }
  
}
