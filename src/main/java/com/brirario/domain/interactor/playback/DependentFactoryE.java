package com.brirario.domain.interactor.playback;

import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;

/**
 * Builds a StopPlayback from an executor, a supplier and a RadioPlaybackManager.
 */
public final class DependentFactoryE implements a.a.b_2 {
  private final a.a_2<StopPlayback> membersInjector;

  private final javax.a.a_2<ThreadExecutor> dependency1;

  private final javax.a.a_2<SingleSupplier> dependency2;

  private final javax.a.a_2<RadioPlaybackManager> dependency3;

  @Override
  public Object b() {
    return createInstance();
  }

  public DependentFactoryE(
      a.a_2<StopPlayback> membersInjector, 
      javax.a.a_2<ThreadExecutor> dependency1, 
      javax.a.a_2<SingleSupplier> dependency2, 
      javax.a.a_2<RadioPlaybackManager> dependency3) {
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

  public StopPlayback createInstance() {
    // Each call reads all three providers and returns the result of a.a.c_2.a.
    return a.a.c_2.a(membersInjector, new StopPlayback(dependency1.b(), dependency2.b(), dependency3.b()));
  }

  public static a.a.b_2<StopPlayback> create(
      a.a_2<StopPlayback> membersInjector, 
      javax.a.a_2<ThreadExecutor> dependency1, 
      javax.a.a_2<SingleSupplier> dependency2, 
      javax.a.a_2<RadioPlaybackManager> dependency3) {
    // Same result as calling the constructor directly.
    return new DependentFactoryE(membersInjector, dependency1, dependency2, dependency3);
  }
}
