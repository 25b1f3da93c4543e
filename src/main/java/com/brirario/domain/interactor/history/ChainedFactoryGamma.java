package com.brirario.domain.interactor.history;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.h_2;

/**
 * Builds an ObserveAllHistoryUseCase. It depends on the track, album and artist history use cases,
 * so those factories must be available to this one.
 */
public final class ChainedFactoryGamma implements a.a.b_2 {
  private final a.a_2<ObserveAllHistoryUseCase> membersInjector;

  private final javax.a.a_2<h_2> dependency1;

  private final javax.a.a_2<SingleSupplier> dependency2;

  private final javax.a.a_2<TrackHistoryUseCase> dependency3;

  private final javax.a.a_2<AlbumHistoryUseCase> dependency4;

  private final javax.a.a_2<ArtistHistoryUseCase> dependency5;

  @Override
  public Object b() {
    return createInstance();
  }

  /**
   * The three history providers arrive in the order track, album, artist. The Delta factory takes
   * album, artist, track, so the positions are not interchangeable between them.
   */
  public ChainedFactoryGamma(
      a.a_2<ObserveAllHistoryUseCase> membersInjector, 
      javax.a.a_2<h_2> dependency1, 
      javax.a.a_2<SingleSupplier> dependency2, 
      javax.a.a_2<TrackHistoryUseCase> dependency3, 
      javax.a.a_2<AlbumHistoryUseCase> dependency4, 
      javax.a.a_2<ArtistHistoryUseCase> dependency5) {
    // These checks run only when assertions are enabled. Otherwise a null provider surfaces later,
    // in createInstance.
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
    // Five provider reads per call. Each history use case comes from its own provider and may be
    // built anew, depending on that provider.
    return a.a.c_2.a(membersInjector, new ObserveAllHistoryUseCase(dependency1.b(), dependency2.b(), dependency3.b(), dependency4.b(), dependency5.b()));
  }

  public static a.a.b_2<ObserveAllHistoryUseCase> create(
      a.a_2<ObserveAllHistoryUseCase> membersInjector, 
      javax.a.a_2<h_2> dependency1, 
      javax.a.a_2<SingleSupplier> dependency2, 
      javax.a.a_2<TrackHistoryUseCase> dependency3, 
      javax.a.a_2<AlbumHistoryUseCase> dependency4, 
      javax.a.a_2<ArtistHistoryUseCase> dependency5) {
    // Same result as calling the constructor directly.
    return new ChainedFactoryGamma(membersInjector, dependency1, dependency2, dependency3, dependency4, dependency5);
  }
}
