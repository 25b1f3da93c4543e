/*
 * Lets dagger build ToggleShuffleUseCase on demand. create stores the member injector and three
 * providers, and each get constructs a new use case from fresh provider reads and runs member
 * injection on it. No built object is kept between calls.
 */
package com.brirario.domain.interactor.playback;

import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Builds a ToggleShuffleUseCase from an executor, a supplier and a RadioPlaybackManager.
 */
public final class DependentFactoryE implements dagger.internal.Factory {
  /**
   * Runs on each new ToggleShuffleUseCase after its constructor has taken all three values.
   */
  private final dagger.MembersInjector<ToggleShuffleUseCase> membersInjector;

  private final javax.inject.Provider<ThreadExecutor> dependency1;

  private final javax.inject.Provider<SingleSupplier> dependency2;

  private final javax.inject.Provider<RadioPlaybackManager> dependency3;

  @Override
  public Object get() {
    return createInstance();
  }

  public DependentFactoryE(
      dagger.MembersInjector<ToggleShuffleUseCase> membersInjector, 
      javax.inject.Provider<ThreadExecutor> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2, 
      javax.inject.Provider<RadioPlaybackManager> dependency3) {
    // Checked only with assertions enabled. Otherwise a null provider is kept and throws at its
    // first get in createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependency1 != null;
    this.dependency1 = dependency1;
    assert dependency2 != null;
    this.dependency2 = dependency2;
    assert dependency3 != null;
    this.dependency3 = dependency3;
  }

  public ToggleShuffleUseCase createInstance() {
    // Each call reads all three providers and returns the result of MembersInjectors.injectMembers.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ToggleShuffleUseCase(dependency1.get(), dependency2.get(), dependency3.get()));
  }

  /**
   * Typed factory for ToggleShuffleUseCase. The arguments go straight to the constructor.
   */
  public static dagger.internal.Factory<ToggleShuffleUseCase> create(
      dagger.MembersInjector<ToggleShuffleUseCase> membersInjector, 
      javax.inject.Provider<ThreadExecutor> dependency1, 
      javax.inject.Provider<SingleSupplier> dependency2, 
      javax.inject.Provider<RadioPlaybackManager> dependency3) {
    return new DependentFactoryE(membersInjector, dependency1, dependency2, dependency3);
  }
}
