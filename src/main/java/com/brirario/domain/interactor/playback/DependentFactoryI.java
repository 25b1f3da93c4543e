/*
 * Builds GetRadioTracksUseCase from an Android Context, an executor, a supplier, a TrackSource and
 * AppPreferences. Each get reads all five providers, builds a new use case and runs member
 * injection on it. Every other playback factory here takes its ThreadExecutor first, but this one
 * takes the Context first.
 */
package com.brirario.domain.interactor.playback;

import android.content.Context;

import com.brirario.data.mapper.TrackSource;
import com.brirario.domain.core.AppPreferences;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

public final class DependentFactoryI implements dagger.internal.Factory {
  /**
   * Runs on each new GetRadioTracksUseCase after construction, once all five values are set.
   */
  private final dagger.MembersInjector<GetRadioTracksUseCase> membersInjector;

  /**
   * Read first on every call, ahead of the executor, matching the constructor's first parameter.
   */
  private final javax.inject.Provider<Context> dependency1;

  private final javax.inject.Provider<ThreadExecutor> dependency2;

  private final javax.inject.Provider<SingleSupplier> dependency3;

  private final javax.inject.Provider<TrackSource> dependency4;

  private final javax.inject.Provider<AppPreferences> dependency5;

  @Override
  public Object get() {
    return createInstance();
  }

  public DependentFactoryI(
      dagger.MembersInjector<GetRadioTracksUseCase> membersInjector, 
      javax.inject.Provider<Context> dependency1, 
      javax.inject.Provider<ThreadExecutor> dependency2, 
      javax.inject.Provider<SingleSupplier> dependency3, 
      javax.inject.Provider<TrackSource> dependency4, 
      javax.inject.Provider<AppPreferences> dependency5) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // throws NullPointerException at its first get.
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

  public GetRadioTracksUseCase createInstance() {
    // Five provider reads per call, left to right. A failure in any one of them stops construction
    // before MembersInjectors.injectMembers runs.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new GetRadioTracksUseCase(dependency1.get(), dependency2.get(), dependency3.get(), dependency4.get(), dependency5.get()));
  }

  /**
   * Typed entry point for GetRadioTracksUseCase. It forwards the six arguments unchanged.
   */
  public static dagger.internal.Factory<GetRadioTracksUseCase> create(
      dagger.MembersInjector<GetRadioTracksUseCase> membersInjector, 
      javax.inject.Provider<Context> dependency1, 
      javax.inject.Provider<ThreadExecutor> dependency2, 
      javax.inject.Provider<SingleSupplier> dependency3, 
      javax.inject.Provider<TrackSource> dependency4, 
      javax.inject.Provider<AppPreferences> dependency5) {
    return new DependentFactoryI(membersInjector, dependency1, dependency2, dependency3, dependency4, dependency5);
  }
}
