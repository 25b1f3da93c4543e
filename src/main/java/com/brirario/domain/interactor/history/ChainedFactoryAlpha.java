package com.brirario.domain.interactor.history;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.h_2;

/**
 * Builds an AlbumHistoryUseCase from a PlaybackHistoryObservable, an h_2 and a SingleSupplier. All
 * three providers are read on every call.
 */
public final class ChainedFactoryAlpha implements a.a.b_2 {
  private final a.a_2<AlbumHistoryUseCase> membersInjector;

  private final javax.a.a_2<PlaybackHistoryObservable> dependency1;

  private final javax.a.a_2<h_2> dependency2;

  private final javax.a.a_2<SingleSupplier> dependency3;

  @Override
  public Object b() {
    return createInstance();
  }

  public ChainedFactoryAlpha(
      a.a_2<AlbumHistoryUseCase> membersInjector, 
      javax.a.a_2<PlaybackHistoryObservable> dependency1, 
      javax.a.a_2<h_2> dependency2, 
      javax.a.a_2<SingleSupplier> dependency3) {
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
  }

  public AlbumHistoryUseCase createInstance() {
    // The constructor arguments follow the field order dependency1 to dependency3. Reordering the
    // fields without matching the constructor would break compilation or mismatch types.
    return a.a.c_2.a(membersInjector, new AlbumHistoryUseCase(dependency1.b(), dependency2.b(), dependency3.b()));
  }

  public static a.a.b_2<AlbumHistoryUseCase> create(
      a.a_2<AlbumHistoryUseCase> membersInjector, 
      javax.a.a_2<PlaybackHistoryObservable> dependency1, 
      javax.a.a_2<h_2> dependency2, 
      javax.a.a_2<SingleSupplier> dependency3) {
    // Same result as calling the constructor directly.
    return new ChainedFactoryAlpha(membersInjector, dependency1, dependency2, dependency3);
  }
}
