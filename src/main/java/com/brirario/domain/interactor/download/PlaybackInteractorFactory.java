/*
 * Builds DownloadTracksUseCase objects from a ThreadExecutor, the SingleSupplier value and the
 * RadioPlaybackManager. Member injection finishes each object after construction. Every get() call
 * resolves the three providers again, so nothing created here is reused between calls.
 */
package com.brirario.domain.interactor.download;

import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PlaybackInteractorFactory implements Factory<DownloadTracksUseCase> {
  private final MembersInjector<DownloadTracksUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<SingleSupplier> postExecutionThreadProvider;

  private final Provider<RadioPlaybackManager> playerProvider;

  /**
   * The asserts take effect only with assertions enabled. Otherwise a null provider is stored and
   * fails later in newInstance().
   */
  public PlaybackInteractorFactory(
      MembersInjector<DownloadTracksUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<RadioPlaybackManager> playerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }

  @Override 
  public DownloadTracksUseCase get() {  
    return newInstance();
  }

  /**
   * Providers are read as thread executor, post-execution, player, matching the constructor's
   * parameters. The use case's injectable members are filled only afterwards by injectMembers,
   * which returns the same object.
   */
  public DownloadTracksUseCase newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new DownloadTracksUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), playerProvider.get()));
  }

  /**
   * Static equivalent of the constructor. It adds no caching or checks beyond the constructor's
   * asserts.
   */
  public static Factory<DownloadTracksUseCase> create(
      MembersInjector<DownloadTracksUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<RadioPlaybackManager> playerProvider) {  
    return new PlaybackInteractorFactory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, playerProvider);
  }
}
