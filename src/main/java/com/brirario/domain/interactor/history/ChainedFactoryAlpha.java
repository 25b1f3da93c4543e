/*
 * Lets dagger build AlbumHistoryUseCase objects on demand. create stores a member injector and
 * three providers, and each get constructs a fresh use case from them, then runs member injection
 * on it. No built object is kept between calls, so each call reads the providers again.
 */
package com.brirario.domain.interactor.history;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

/**
 * Builds an AlbumHistoryUseCase from a PlaybackHistoryObservable, a Scheduler and a SingleSupplier. All
 * three providers are read on every call.
 */
public final class ChainedFactoryAlpha implements dagger.internal.Factory {
  /**
   * Runs on the finished AlbumHistoryUseCase, after the constructor has taken the three provider
   * values.
   */
  private final dagger.MembersInjector<AlbumHistoryUseCase> membersInjector;

  private final javax.inject.Provider<PlaybackHistoryObservable> dependency1;

  private final javax.inject.Provider<Scheduler> dependency2;

  private final javax.inject.Provider<SingleSupplier> dependency3;

  @Override
  public Object get() {
    return createInstance();
  }

  public ChainedFactoryAlpha(
      dagger.MembersInjector<AlbumHistoryUseCase> membersInjector, 
      javax.inject.Provider<PlaybackHistoryObservable> dependency1, 
      javax.inject.Provider<Scheduler> dependency2, 
      javax.inject.Provider<SingleSupplier> dependency3) {
    // Checked only with assertions enabled. Without them a null provider is kept and fails at its
    // first get, inside createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependency1 != null;
    this.dependency1 = dependency1;
    assert dependency2 != null;
    this.dependency2 = dependency2;
    assert dependency3 != null;
    this.dependency3 = dependency3;
  }

  /**
   * Provider reads happen left to right. If one throws, the constructor and member injection are
   * skipped and no object is returned.
   */
  public AlbumHistoryUseCase createInstance() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new AlbumHistoryUseCase(dependency1.get(), dependency2.get(), dependency3.get()));
  }

  public static dagger.internal.Factory<AlbumHistoryUseCase> create(
      dagger.MembersInjector<AlbumHistoryUseCase> membersInjector, 
      javax.inject.Provider<PlaybackHistoryObservable> dependency1, 
      javax.inject.Provider<Scheduler> dependency2, 
      javax.inject.Provider<SingleSupplier> dependency3) {
    return new ChainedFactoryAlpha(membersInjector, dependency1, dependency2, dependency3);
  }
}
