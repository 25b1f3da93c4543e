/*
 * Creates DeleteTracksFromDownloadListUseCase objects from a ThreadExecutor, the SingleSupplier
 * value and the RadioPlaybackManager, then applies member injection. PlaylistInteractorFactory
 * accepts a provider of this same type, so this factory's output can become a dependency of
 * DeleteFromDownloadListUseCase. Each get() builds a new, uncached object.
 */
package com.brirario.domain.interactor.download;

import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class QueueInteractorFactory implements Factory<DeleteTracksFromDownloadListUseCase> {
  private final MembersInjector<DeleteTracksFromDownloadListUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<SingleSupplier> postExecutionThreadProvider;

  private final Provider<RadioPlaybackManager> playerProvider;

  /**
   * Asserts catch null providers only when assertions are enabled. Otherwise the null is stored
   * and fails on the first get().
   */
  public QueueInteractorFactory(
      MembersInjector<DeleteTracksFromDownloadListUseCase> membersInjector,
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
  public DeleteTracksFromDownloadListUseCase get() {  
    return newInstance();
  }

  /**
   * Providers are resolved as thread executor, post-execution, player. injectMembers runs after
   * construction and returns the same object it filled.
   */
  public DeleteTracksFromDownloadListUseCase newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new DeleteTracksFromDownloadListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), playerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order.
   */
  public static Factory<DeleteTracksFromDownloadListUseCase> create(
      MembersInjector<DeleteTracksFromDownloadListUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<RadioPlaybackManager> playerProvider) {  
    return new QueueInteractorFactory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, playerProvider);
  }
}
