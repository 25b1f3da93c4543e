package com.brirario.domain.interactor.playback;

import com.brirario.domain.interactor.IsTrackDownloaded;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

import rx.h_2;

/**
 * Builds a TrackSavedInMyMusicState. It depends on ObserveCurrentTrackUseCase, so the provider
 * built from the G factory must be available here.
 */
public final class DependentFactoryF implements a.a.b_2 {
  private final a.a_2<TrackSavedInMyMusicState> membersInjector;

  private final javax.a.a_2<ThreadExecutor> dependency1;

  private final javax.a.a_2<SingleSupplier> dependency2;

  private final javax.a.a_2<ObserveCurrentTrackUseCase> dependency3;

  private final javax.a.a_2<IsTrackDownloaded> dependency4;

  private final javax.a.a_2<h_2> dependency5;

  @Override
  public Object b() {
    return createInstance();
  }

  /**
   * The h_2 provider comes last here, unlike the history factories, where it comes first or
   * second.
   */
  public DependentFactoryF(
      a.a_2<TrackSavedInMyMusicState> membersInjector, 
      javax.a.a_2<ThreadExecutor> dependency1, 
      javax.a.a_2<SingleSupplier> dependency2, 
      javax.a.a_2<ObserveCurrentTrackUseCase> dependency3, 
      javax.a.a_2<IsTrackDownloaded> dependency4, 
      javax.a.a_2<h_2> dependency5) {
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

  public TrackSavedInMyMusicState createInstance() {
    // Five provider reads per call. The ObserveCurrentTrackUseCase read may build a new instance,
    // depending on its provider.
    return a.a.c_2.a(membersInjector, new TrackSavedInMyMusicState(dependency1.b(), dependency2.b(), dependency3.b(), dependency4.b(), dependency5.b()));
  }

  public static a.a.b_2<TrackSavedInMyMusicState> create(
      a.a_2<TrackSavedInMyMusicState> membersInjector, 
      javax.a.a_2<ThreadExecutor> dependency1, 
      javax.a.a_2<SingleSupplier> dependency2, 
      javax.a.a_2<ObserveCurrentTrackUseCase> dependency3, 
      javax.a.a_2<IsTrackDownloaded> dependency4, 
      javax.a.a_2<h_2> dependency5) {
    // Same result as calling the constructor directly.
    return new DependentFactoryF(membersInjector, dependency1, dependency2, dependency3, dependency4, dependency5);
  }
}
