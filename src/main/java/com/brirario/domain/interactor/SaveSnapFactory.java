/*
 * Creates SaveSnap instances. get() obtains a Scheduler, a SingleSupplier and AppPreferences from
 * their providers and constructs SaveSnap with them in that order. It finishes with the members
 * injector. The factory keeps only providers, never a built SaveSnap, so each get() returns a
 * different object.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class SaveSnapFactory
    implements Factory<SaveSnap> {
  private final MembersInjector<SaveSnap> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  private final Provider<AppPreferences> settingsProvider;
  
  public SaveSnapFactory(MembersInjector<SaveSnap> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider, Provider<AppPreferences> settingsProvider)
  {
    // The null checks are asserts and are skipped when assertions are disabled.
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
  public SaveSnap get()
  {
    return MembersInjectors.injectMembers(this.membersInjector, new SaveSnap(this.schedulerProvider.get(), this.repositoryProvider.get(), this.settingsProvider.get()));
  }
  
  public static Factory<SaveSnap> create(MembersInjector<SaveSnap> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider, Provider<AppPreferences> settingsProvider)
  {
    // Each call makes a new factory around the given providers.
    return new SaveSnapFactory(membersInjector, schedulerProvider, repositoryProvider, settingsProvider);
  }
  
}
