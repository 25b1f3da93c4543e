/*
 * Produces DeleteFromDownloadListUseCase objects. Besides a ThreadExecutor and the SingleSupplier
 * value, each one receives another use case, a DeleteTracksFromDownloadListUseCase, as its third
 * dependency. Every get() resolves all three providers, constructs the object and applies member
 * injection.
 */
package com.brirario.domain.interactor.download;

import com.brirario.domain.scheduler.SingleSupplier;
import com.brirario.domain.scheduler.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PlaylistInteractorFactory implements Factory<DeleteFromDownloadListUseCase> {
  private final MembersInjector<DeleteFromDownloadListUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<SingleSupplier> postExecutionThreadProvider;

  /**
   * QueueInteractorFactory in this package is a Factory of DeleteTracksFromDownloadListUseCase and
   * can fill this slot. When it does, each get() here also builds a fresh inner use case, because
   * that factory caches nothing.
   */
  private final Provider<DeleteTracksFromDownloadListUseCase> deleteTracksUseCaseProvider;

  /**
   * Stores the providers unresolved. The null asserts apply only with assertions enabled, and a
   * null otherwise surfaces in newInstance().
   */
  public PlaylistInteractorFactory(
      MembersInjector<DeleteFromDownloadListUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<DeleteTracksFromDownloadListUseCase> deleteTracksUseCaseProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert deleteTracksUseCaseProvider != null;
    this.deleteTracksUseCaseProvider = deleteTracksUseCaseProvider;
  }

  @Override 
  public DeleteFromDownloadListUseCase get() {  
    return newInstance();
  }

  /**
   * The inner use case is requested last, after the thread executor and post-execution value. The
   * outer object is constructed with all three, then passed through injectMembers, which returns
   * it.
   */
  public DeleteFromDownloadListUseCase newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new DeleteFromDownloadListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), deleteTracksUseCaseProvider.get()));
  }

  /**
   * Returns a new factory wrapping the same four arguments in constructor order.
   */
  public static Factory<DeleteFromDownloadListUseCase> create(
      MembersInjector<DeleteFromDownloadListUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SingleSupplier> postExecutionThreadProvider,
      Provider<DeleteTracksFromDownloadListUseCase> deleteTracksUseCaseProvider) {  
    return new PlaylistInteractorFactory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, deleteTracksUseCaseProvider);
  }
}
