/*
 * Creates ObserveDownloadStatusUseCase objects from three dependencies: an rx Scheduler, the
 * SingleSupplier value and the RadioPlaybackManager. It then completes each object with member
 * injection. Every get() resolves all three providers again and returns a new, uncached use case.
 */
package com.brirario.domain.interactor.download;

import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Scheduler;

public final class DownloadInteractorFactory implements Factory<ObserveDownloadStatusUseCase> {
  private final MembersInjector<ObserveDownloadStatusUseCase> membersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSupplier> postExecutionThreadProvider;

  private final Provider<RadioPlaybackManager> playerProvider;

  /**
   * Only the references are stored. With assertions disabled the null checks are skipped, and a
   * null provider fails later inside newInstance().
   */
  public DownloadInteractorFactory(MembersInjector<ObserveDownloadStatusUseCase> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<RadioPlaybackManager> playerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }

  @Override public ObserveDownloadStatusUseCase get() {  
    return newInstance();
  }

  /**
   * Providers are read in constructor order: scheduler, post-execution, player. injectMembers runs
   * only after the constructor returns, so injected members are still unset while the use case's
   * constructor body executes.
   */
  public ObserveDownloadStatusUseCase newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new ObserveDownloadStatusUseCase(schedulerProvider.get(), postExecutionThreadProvider.get(), playerProvider.get()));
  }

  /**
   * Static wrapper around the constructor. It keeps the same argument order and caches nothing.
   */
  public static Factory<ObserveDownloadStatusUseCase> create(
      MembersInjector<ObserveDownloadStatusUseCase> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<RadioPlaybackManager> playerProvider) {  
    return new DownloadInteractorFactory(membersInjector, schedulerProvider, postExecutionThreadProvider, playerProvider);
  }
}
