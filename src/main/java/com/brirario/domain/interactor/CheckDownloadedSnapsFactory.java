/*
 * Builds CheckDownloadedSnaps objects for Dagger. get() pulls a Scheduler and a SingleSupplier
 * from the stored providers and passes them to the constructor. It then runs the members injector
 * on the new object before returning it. The static create method wires the injector and both
 * providers into a new factory.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class CheckDownloadedSnapsFactory
    implements Factory<CheckDownloadedSnaps> {
  private final MembersInjector<CheckDownloadedSnaps> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  public CheckDownloadedSnapsFactory(MembersInjector<CheckDownloadedSnaps> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider)
  {
    // The asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails at the first get() call instead.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (schedulerProvider != null);
    this.schedulerProvider = schedulerProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
  }
  
  @Override
  public CheckDownloadedSnaps get()
  {
    // Each call builds a fresh instance and calls both providers again, so whether the scheduler
    // or repository is shared depends on what those providers return.
    return MembersInjectors.injectMembers(this.membersInjector, new CheckDownloadedSnaps(this.schedulerProvider.get(), this.repositoryProvider.get()));
  }
  
  public static Factory<CheckDownloadedSnaps> create(MembersInjector<CheckDownloadedSnaps> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider)
  {
    return new CheckDownloadedSnapsFactory(membersInjector, schedulerProvider, repositoryProvider);
  }
  
}
