/*
 * Builds UserKaraokeSaver objects. get() takes a Scheduler and a SingleSupplier from the providers
 * and passes them to the constructor in that order. It then applies member injection, producing a
 * new instance per call. create wraps the members injector and both providers in a new factory.
 */
package com.brirario.domain.interactor;

import com.brirario.domain.scheduler.SingleSupplier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class UserKaraokeSaverFactory
    implements Factory<UserKaraokeSaver> {
  private final MembersInjector<UserKaraokeSaver> membersInjector;
  
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<SingleSupplier> repositoryProvider;
  
  public UserKaraokeSaverFactory(MembersInjector<UserKaraokeSaver> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider)
  {
    // These null checks are Java asserts and only run when assertions are enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (schedulerProvider != null);
    this.schedulerProvider = schedulerProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
  }
  
  @Override
  public UserKaraokeSaver get()
  {
    // Nothing is cached between calls.
    return MembersInjectors.injectMembers(this.membersInjector, new UserKaraokeSaver(this.schedulerProvider.get(), this.repositoryProvider.get()));
  }
  
  public static Factory<UserKaraokeSaver> create(MembersInjector<UserKaraokeSaver> membersInjector, Provider<Scheduler> schedulerProvider, Provider<SingleSupplier> repositoryProvider)
  {
    return new UserKaraokeSaverFactory(membersInjector, schedulerProvider, repositoryProvider);
  }
  
}
