/*
 * Makes TrimPlaybackHistory objects from two providers, a Scheduler and a SingleSupplier, and runs
 * member injection on each new one. Unlike the other history factories in this package, it takes
 * no PlaybackHistoryObservable or history use case.
 */
package com.brirario.domain.interactor.history;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

/**
 * Builds a TrimPlaybackHistory from a Scheduler and a SingleSupplier.
 */
public final class ChainedFactoryZeta implements dagger.internal.Factory {
  /**
   * Runs on the built TrimPlaybackHistory after its constructor has received both values.
   */
  private final dagger.MembersInjector<TrimPlaybackHistory> membersInjector;

  private final javax.inject.Provider<Scheduler> dependency1;

  private final javax.inject.Provider<SingleSupplier> dependency2;

  @Override
  public Object get() {
    return createInstance();
  }

  public ChainedFactoryZeta(
      dagger.MembersInjector<TrimPlaybackHistory> membersInjector, 
      javax.inject.Provider<Scheduler> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2) {
    // Null checks apply only with assertions enabled. Otherwise a null provider is kept until
    // createInstance calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependency1 != null;
    this.dependency1 = dependency1;
    assert dependency2 != null;
    this.dependency2 = dependency2;
  }

  public TrimPlaybackHistory createInstance() {
    // Both providers are read on every call, Scheduler first.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new TrimPlaybackHistory(dependency1.get(), dependency2.get()));
  }

  public static dagger.internal.Factory<TrimPlaybackHistory> create(
      dagger.MembersInjector<TrimPlaybackHistory> membersInjector, 
      javax.inject.Provider<Scheduler> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2) {
    return new ChainedFactoryZeta(membersInjector, dependency1, dependency2);
  }
}
