/*
 * Builds ObserveAllHistoryUseCase from a Scheduler, a SingleSupplier and the track, album and
 * artist history use cases. It reads all five providers on each get and runs member injection on
 * the result. It holds no built objects, so each call may pull fresh history use cases from its
 * providers.
 */
package com.brirario.domain.interactor.history;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

public final class ChainedFactoryGamma implements dagger.internal.Factory {
  /**
   * Applied to each new ObserveAllHistoryUseCase after construction.
   */
  private final dagger.MembersInjector<ObserveAllHistoryUseCase> membersInjector;

  private final javax.inject.Provider<Scheduler> dependency1;

  private final javax.inject.Provider<SingleSupplier> dependency2;

  private final javax.inject.Provider<TrackHistoryUseCase> dependency3;

  private final javax.inject.Provider<AlbumHistoryUseCase> dependency4;

  private final javax.inject.Provider<ArtistHistoryUseCase> dependency5;

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * The parameter order is track, album, artist history, unlike ChainedFactoryDelta, which takes
   * album, artist, track. Since the three types differ, the compiler rejects a swapped position.
   */
  public ChainedFactoryGamma(
      dagger.MembersInjector<ObserveAllHistoryUseCase> membersInjector, 
      javax.inject.Provider<Scheduler> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2, 
      javax.inject.Provider<TrackHistoryUseCase> dependency3, 
      javax.inject.Provider<AlbumHistoryUseCase> dependency4, 
      javax.inject.Provider<ArtistHistoryUseCase> dependency5) {
    // Enforced only with assertions enabled. Otherwise a null provider fails at its first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependency1 != null;
    this.dependency1 = dependency1;
    assert dependency2 != null;
    this.dependency2 = dependency2;
    assert dependency3 != null;
    this.dependency3 = dependency3;
    assert dependency4 != null;
    this.dependency4 = dependency4;
    assert dependency5 != null;
    this.dependency5 = dependency5;
  }

  public ObserveAllHistoryUseCase createInstance() {
    // Reads go Scheduler, SingleSupplier, track, album, artist. A failure stops the later reads,
    // and member injection never runs.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ObserveAllHistoryUseCase(dependency1.get(), dependency2.get(), dependency3.get(), dependency4.get(), dependency5.get()));
  }

  public static dagger.internal.Factory<ObserveAllHistoryUseCase> create(
      dagger.MembersInjector<ObserveAllHistoryUseCase> membersInjector, 
      javax.inject.Provider<Scheduler> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2, 
      javax.inject.Provider<TrackHistoryUseCase> dependency3, 
      javax.inject.Provider<AlbumHistoryUseCase> dependency4, 
      javax.inject.Provider<ArtistHistoryUseCase> dependency5) {
    return new ChainedFactoryGamma(membersInjector, dependency1, dependency2, dependency3, dependency4, dependency5);
  }
}
