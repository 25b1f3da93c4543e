/*
 * Builds DownloadProgressUseCase objects. Unlike the other factories in this package, it needs
 * both an rx Scheduler and a ThreadExecutor, alongside the SingleSupplier value and the
 * RadioPlaybackManager. Each get() resolves all four providers in that order, constructs the use
 * case and applies member injection. Nothing is cached, so each call yields a separate object.
 */
package com.brirario.domain.interactor.download;

import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class SearchInteractorFactory implements Factory<DownloadProgressUseCase> {
  private final MembersInjector<DownloadProgressUseCase> membersInjector;

  /**
   * The use case's first constructor argument, taken before the ThreadExecutor.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<SingleSupplier> postExecutionThreadProvider;

  private final Provider<RadioPlaybackManager> playerProvider;

  /**
   * The asserts run only with assertions enabled. Otherwise a null provider is kept and fails with
   * a NullPointerException inside newInstance().
   */
  public SearchInteractorFactory(MembersInjector<DownloadProgressUseCase> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<RadioPlaybackManager> playerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }

  @Override 
  public DownloadProgressUseCase get() {  
    return newInstance();
  }

  /**
   * Arguments are evaluated left to right: scheduler, thread executor, post-execution, player.
   * injectMembers then fills the injectable members and returns the same instance.
   */
  public DownloadProgressUseCase newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new DownloadProgressUseCase(schedulerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), playerProvider.get()));
  }

  /**
   * Wraps the five arguments in a new factory. The parameter order must stay aligned with the
   * constructor.
   */
  public static Factory<DownloadProgressUseCase> create(
      MembersInjector<DownloadProgressUseCase> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<RadioPlaybackManager> playerProvider) {  
    return new SearchInteractorFactory(membersInjector, schedulerProvider, threadExecutorProvider, postExecutionThreadProvider, playerProvider);
  }
}
