/*
 * Supplies TrackHistoryUseCase objects. Each get builds one from a PlaybackHistoryObservable, a
 * Scheduler and a SingleSupplier, then hands it to member injection. It takes the same three
 * provider types, in the same order, as the album and artist history factories in this package.
 */
package com.brirario.domain.interactor.history;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

public final class ChainedFactoryEpsilon implements dagger.internal.Factory {
  /**
   * Runs on each new TrackHistoryUseCase after the constructor has taken its three arguments.
   */
  private final dagger.MembersInjector<TrackHistoryUseCase> membersInjector;

  private final javax.inject.Provider<PlaybackHistoryObservable> dependency1;

  private final javax.inject.Provider<Scheduler> dependency2;

  private final javax.inject.Provider<SingleSupplier> dependency3;

  @Override
  public Object get() {
    return createInstance();
  }

  public ChainedFactoryEpsilon(
      dagger.MembersInjector<TrackHistoryUseCase> membersInjector, 
      javax.inject.Provider<PlaybackHistoryObservable> dependency1, 
      javax.inject.Provider<Scheduler> dependency2, 
      javax.inject.Provider<SingleSupplier> dependency3) {
    // The null checks hold only with assertions enabled. Without them a null provider is stored
    // and throws at createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependency1 != null;
    this.dependency1 = dependency1;
    assert dependency2 != null;
    this.dependency2 = dependency2;
    assert dependency3 != null;
    this.dependency3 = dependency3;
  }

  public TrackHistoryUseCase createInstance() {
    // Providers are read left to right on every call. A throw from any one skips construction and
    // member injection.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new TrackHistoryUseCase(dependency1.get(), dependency2.get(), dependency3.get()));
  }

  public static dagger.internal.Factory<TrackHistoryUseCase> create(
      dagger.MembersInjector<TrackHistoryUseCase> membersInjector, 
      javax.inject.Provider<PlaybackHistoryObservable> dependency1, 
      javax.inject.Provider<Scheduler> dependency2, 
      javax.inject.Provider<SingleSupplier> dependency3) {
    return new ChainedFactoryEpsilon(membersInjector, dependency1, dependency2, dependency3);
  }
}
