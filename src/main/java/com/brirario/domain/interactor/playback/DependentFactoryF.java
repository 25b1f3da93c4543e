/*
 * Builds TrackSavedInMyMusicState, which takes another use case from this package,
 * ObserveCurrentTrackUseCase, plus IsTrackDownloaded and a Scheduler. Each get reads five
 * providers, constructs a new state object and applies member injection. When the third provider
 * is a DependentFactoryG, every call also builds a new ObserveCurrentTrackUseCase, which reads its
 * own three providers.
 */
package com.brirario.domain.interactor.playback;

import com.brirario.domain.interactor.IsTrackDownloaded;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

import rx.Scheduler;

public final class DependentFactoryF implements dagger.internal.Factory {
  /**
   * Applied to each new TrackSavedInMyMusicState after its constructor has received the five
   * values.
   */
  private final dagger.MembersInjector<TrackSavedInMyMusicState> membersInjector;

  private final javax.inject.Provider<ThreadExecutor> dependency1;

  private final javax.inject.Provider<SingleSupplier> dependency2;

  /**
   * Read on every createInstance call. Whatever it returns goes straight into the constructor,
   * with no caching in this class.
   */
  private final javax.inject.Provider<ObserveCurrentTrackUseCase> dependency3;

  private final javax.inject.Provider<IsTrackDownloaded> dependency4;

  private final javax.inject.Provider<Scheduler> dependency5;

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * The Scheduler provider comes last here, unlike the history factories, where it comes first or
   * second.
   */
  public DependentFactoryF(
      dagger.MembersInjector<TrackSavedInMyMusicState> membersInjector, 
      javax.inject.Provider<ThreadExecutor> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2, 
      javax.inject.Provider<ObserveCurrentTrackUseCase> dependency3, 
      javax.inject.Provider<IsTrackDownloaded> dependency4, 
      javax.inject.Provider<Scheduler> dependency5) {
    // These null checks hold only with assertions enabled. Otherwise a null provider is stored and
    // throws at createInstance.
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
    // Reads go executor, supplier, current-track use case, IsTrackDownloaded, Scheduler. If one
    // throws, the later providers are not read and member injection does not run.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new TrackSavedInMyMusicState(dependency1.get(), dependency2.get(), dependency3.get(), dependency4.get(), dependency5.get()));
  }

  /**
   * Typed entry point for TrackSavedInMyMusicState. It passes the six arguments to the constructor
   * in the same order.
   */
  public static dagger.internal.Factory<TrackSavedInMyMusicState> create(
      dagger.MembersInjector<TrackSavedInMyMusicState> membersInjector, 
      javax.inject.Provider<ThreadExecutor> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2, 
      javax.inject.Provider<ObserveCurrentTrackUseCase> dependency3, 
      javax.inject.Provider<IsTrackDownloaded> dependency4, 
      javax.inject.Provider<Scheduler> dependency5) {
    return new DependentFactoryF(membersInjector, dependency1, dependency2, dependency3, dependency4, dependency5);
  }
}
