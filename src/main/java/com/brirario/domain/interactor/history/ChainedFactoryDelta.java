package com.brirario.domain.interactor.history;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.h_2;

/**
 * Builds a RequiredModuleUseCase from an h_2, a SingleSupplier and the album, artist and track
 * history use cases.
 */
public final class ChainedFactoryDelta implements a.a.b_2 {
  private final a.a_2<RequiredModuleUseCase> membersInjector;

  private final javax.a.a_2<h_2> dependency1;

  private final javax.a.a_2<SingleSupplier> dependency2;

  private final javax.a.a_2<AlbumHistoryUseCase> dependency3;

  private final javax.a.a_2<ArtistHistoryUseCase> dependency4;

  private final javax.a.a_2<TrackHistoryUseCase> dependency5;

  @Override
  public Object b() {
    return createInstance();
  }

  /**
   * The history providers come in the order album, artist, track, which differs from the Gamma
   * factory. Callers must pass them in this order.
   */
  public ChainedFactoryDelta(
      a.a_2<RequiredModuleUseCase> membersInjector, 
      javax.a.a_2<h_2> dependency1, 
      javax.a.a_2<SingleSupplier> dependency2, 
      javax.a.a_2<AlbumHistoryUseCase> dependency3, 
      javax.a.a_2<ArtistHistoryUseCase> dependency4, 
      javax.a.a_2<TrackHistoryUseCase> dependency5) {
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

  public RequiredModuleUseCase createInstance() {
    // Provider reads follow argument order, one each per call.
    return a.a.c_2.a(membersInjector, new RequiredModuleUseCase(dependency1.b(), dependency2.b(), dependency3.b(), dependency4.b(), dependency5.b()));
  }

  public static a.a.b_2<RequiredModuleUseCase> create(
      a.a_2<RequiredModuleUseCase> membersInjector, 
      javax.a.a_2<h_2> dependency1, 
      javax.a.a_2<SingleSupplier> dependency2, 
      javax.a.a_2<AlbumHistoryUseCase> dependency3, 
      javax.a.a_2<ArtistHistoryUseCase> dependency4, 
      javax.a.a_2<TrackHistoryUseCase> dependency5) {
    // Same result as calling the constructor directly.
    return new ChainedFactoryDelta(membersInjector, dependency1, dependency2, dependency3, dependency4, dependency5);
  }
}
