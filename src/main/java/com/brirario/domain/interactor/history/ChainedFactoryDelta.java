/*
 * Builds RequiredModuleUseCase, which takes the album, artist and track history use cases along
 * with a Scheduler and a SingleSupplier. Each get reads five providers in constructor order,
 * constructs the use case and applies member injection. When the history providers are
 * ChainedFactoryAlpha, ChainedFactoryBeta and ChainedFactoryEpsilon, each call also builds three
 * fresh history use cases, and each of those reads its own providers.
 */
package com.brirario.domain.interactor.history;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

/**
 * Builds a RequiredModuleUseCase from a Scheduler, a SingleSupplier and the album, artist and track
 * history use cases.
 */
public final class ChainedFactoryDelta implements dagger.internal.Factory {
  /**
   * Runs after construction, on an object that already holds all five provider values.
   */
  private final dagger.MembersInjector<RequiredModuleUseCase> membersInjector;

  private final javax.inject.Provider<Scheduler> dependency1;

  private final javax.inject.Provider<SingleSupplier> dependency2;

  /**
   * With ChainedFactoryAlpha behind it, every read yields a new AlbumHistoryUseCase rather than a
   * shared one.
   */
  private final javax.inject.Provider<AlbumHistoryUseCase> dependency3;

  private final javax.inject.Provider<ArtistHistoryUseCase> dependency4;

  private final javax.inject.Provider<TrackHistoryUseCase> dependency5;

  @Override
  public Object get() {
    return createInstance();
  }

  public ChainedFactoryDelta(
      dagger.MembersInjector<RequiredModuleUseCase> membersInjector, 
      javax.inject.Provider<Scheduler> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2, 
      javax.inject.Provider<AlbumHistoryUseCase> dependency3, 
      javax.inject.Provider<ArtistHistoryUseCase> dependency4, 
      javax.inject.Provider<TrackHistoryUseCase> dependency5) {
    // Only enforced when assertions are enabled. Otherwise a null provider fails on its first get.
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

  public RequiredModuleUseCase createInstance() {
    // Reads go Scheduler, SingleSupplier, album, artist, track history. A throw in the artist
    // read, for example, leaves the track provider unread, and no object is returned.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new RequiredModuleUseCase(dependency1.get(), dependency2.get(), dependency3.get(), dependency4.get(), dependency5.get()));
  }

  /**
   * Typed factory for RequiredModuleUseCase. The arguments pass to the constructor in the same
   * order.
   */
  public static dagger.internal.Factory<RequiredModuleUseCase> create(
      dagger.MembersInjector<RequiredModuleUseCase> membersInjector, 
      javax.inject.Provider<Scheduler> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2, 
      javax.inject.Provider<AlbumHistoryUseCase> dependency3, 
      javax.inject.Provider<ArtistHistoryUseCase> dependency4, 
      javax.inject.Provider<TrackHistoryUseCase> dependency5) {
    return new ChainedFactoryDelta(membersInjector, dependency1, dependency2, dependency3, dependency4, dependency5);
  }
}
