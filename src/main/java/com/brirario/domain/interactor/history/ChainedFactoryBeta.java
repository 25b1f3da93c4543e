/*
 * Produces ArtistHistoryUseCase objects for dagger. Each get reads the PlaybackHistoryObservable,
 * Scheduler and SingleSupplier providers, builds a new use case and passes it through member
 * injection. The factory keeps only the injector and providers and holds no built object.
 */
package com.brirario.domain.interactor.history;

import com.brirario.domain.scheduler.SingleSupplier;

import rx.Scheduler;

public final class ChainedFactoryBeta implements dagger.internal.Factory {
  /**
   * Applied to each new ArtistHistoryUseCase once its constructor has received all three provider
   * values.
   */
  private final dagger.MembersInjector<ArtistHistoryUseCase> membersInjector;

  private final javax.inject.Provider<PlaybackHistoryObservable> dependency1;

  private final javax.inject.Provider<Scheduler> dependency2;

  private final javax.inject.Provider<SingleSupplier> dependency3;

  @Override
  public Object get() {
    return createInstance();
  }

  public ChainedFactoryBeta(
      dagger.MembersInjector<ArtistHistoryUseCase> membersInjector, 
      javax.inject.Provider<PlaybackHistoryObservable> dependency1, 
      javax.inject.Provider<Scheduler> dependency2, 
      javax.inject.Provider<SingleSupplier> dependency3) {
    // With assertions off, a null argument is accepted here and surfaces later as a
    // NullPointerException in createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependency1 != null;
    this.dependency1 = dependency1;
    assert dependency2 != null;
    this.dependency2 = dependency2;
    assert dependency3 != null;
    this.dependency3 = dependency3;
  }

  public ArtistHistoryUseCase createInstance() {
    // Each call reads every provider once and returns whatever MembersInjectors.injectMembers gives back for the new
    // object.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ArtistHistoryUseCase(dependency1.get(), dependency2.get(), dependency3.get()));
  }

  /**
   * Typed entry point. It wraps the arguments in a new factory, with no checks beyond the
   * constructor's asserts.
   */
  public static dagger.internal.Factory<ArtistHistoryUseCase> create(
      dagger.MembersInjector<ArtistHistoryUseCase> membersInjector, 
      javax.inject.Provider<PlaybackHistoryObservable> dependency1, 
      javax.inject.Provider<Scheduler> dependency2, 
      javax.inject.Provider<SingleSupplier> dependency3) {
    return new ChainedFactoryBeta(membersInjector, dependency1, dependency2, dependency3);
  }
}
